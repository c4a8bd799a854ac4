/*
 * Declares an empty public class with no fields or methods.
 */
package com.gallero.hamed;

public class smsrsign {
}
