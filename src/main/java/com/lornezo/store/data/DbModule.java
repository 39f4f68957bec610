/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.lornezo.store.data;

public class DbModule {
}
