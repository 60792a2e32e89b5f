/*
 * Empty public class with no fields, methods or behaviour of its own.
 */
package com.tb.travel.bean;

public class ExternalSynthetic0 {
}
