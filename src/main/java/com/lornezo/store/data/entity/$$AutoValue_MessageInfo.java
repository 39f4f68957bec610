/*
 * Holds four required message values that can only ever be non-null. The constructor rejects any
 * null argument, and the Builder gathers the values one by one and checks them all before
 * constructing. Because nulls never get in, equals and hashCode read the fields without null
 * checks.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

/**
 * Holds a message's id, content, time and read status. All four are required.
 */
abstract class $$AutoValue_MessageInfo extends MessageInfo {

  private final Long id;
  private final String content;
  private final String newsTime;
  private final String status;

  $$AutoValue_MessageInfo(
      Long id,
      String content,
      String newsTime,
      String status) {
    // Each check runs before its assignment, so the first null found, in id, content, newsTime,
    // status order, names itself in the exception and no half-built object escapes.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (newsTime == null) {
      throw new NullPointerException("Null newsTime");
    }
    this.newsTime = newsTime;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public String newsTime() {
    return newsTime;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "MessageInfo{"
        + "id=" + id
        + ", content=" + content
        + ", newsTime=" + newsTime
        + ", status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageInfo) {
      MessageInfo that = (MessageInfo) o;
      // Long ids compare by value through equals, whereas == would compare boxed references.
      return (this.id.equals(that.id()))
           && (this.content.equals(that.content()))
           && (this.newsTime.equals(that.newsTime()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= newsTime.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    return h;
  }

  /**
   * The setters accept null without complaint and return this for chaining; all checking waits
   * until build.
   */
  static final class Builder extends MessageInfo.Builder {
    private Long id;
    private String content;
    private String newsTime;
    private String status;
    Builder() {
    }
    @Override
    public MessageInfo.Builder id(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public MessageInfo.Builder content(String content) {
      this.content = content;
      return this;
    }
    @Override
    public MessageInfo.Builder newsTime(String newsTime) {
      this.newsTime = newsTime;
      return this;
    }
    @Override
    public MessageInfo.Builder status(String status) {
      this.status = status;
      return this;
    }
    @Override
    public MessageInfo build() {
      // The name of each unset value is collected with a leading space, so one exception reports
      // every gap. Setting only id gives "Missing required properties: content newsTime status".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (this.newsTime == null) {
        missing += " newsTime";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after building, so calling build again yields another, equal
      // object.
      return new AutoValue_MessageInfo(
          this.id,
          this.content,
          this.newsTime,
          this.status);
    }
  }

}
