/*
 * Holds the envelope shape the server wraps every reply in: a payload, an httpCode status and a
 * msg text. The converter fills it from JSON and reads these package-private fields directly.
 */
package com.lornezo.store.data.remote.response;

class ResponseEntity<T>{
    T data;
    Integer httpCode;
    String msg;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResponseEntity<?> that = (ResponseEntity<?>) o;

        // Compares all three fields null-safely: two nulls count as equal, and a null against a
        // non-null does not.
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        if (httpCode != null ? !httpCode.equals(that.httpCode) : that.httpCode != null) return false;
        return msg != null ? msg.equals(that.msg) : that.msg == null;

    }

    @Override
    public int hashCode() {
        // Combines httpCode, msg and data with the usual 31 multiplier, using 0 for nulls, so
        // equal envelopes get equal hashes.
        int result = httpCode != null ? httpCode.hashCode() : 0;
        result = 31 * result + (msg != null ? msg.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
