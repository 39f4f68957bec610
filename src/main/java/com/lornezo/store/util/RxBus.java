/*
 * Application-wide event bus built on one PublishSubject. post pushes an event to every current
 * subscriber, and subscribers see only events posted after they subscribe. observeEvents narrows
 * the stream to one type.
 */
package com.lornezo.store.util;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

@Singleton
public class RxBus {

  private final PublishSubject<Object> busSubject = PublishSubject.create();

  @Inject
  public RxBus() {
  }

  public void post(Object event) {
    busSubject.onNext(event);
  }

  public Observable<Object> observe() {
    return busSubject;
  }

  public <T> Observable<T> observeEvents(final Class<T> clazz) {
    return busSubject
        .filter(new Func1<Object, Boolean>() {
          @Override
          public Boolean call(Object event) {
            // isInstance also passes subclasses of clazz and rejects null, so the unchecked cast
            // below cannot fail.
            return clazz.isInstance(event);
          }
        })
        .map(new Func1<Object, T>() {
          @SuppressWarnings("unchecked")
          @Override
          public T call(Object event) {
            return (T)event;
          }
        });
  }
}
