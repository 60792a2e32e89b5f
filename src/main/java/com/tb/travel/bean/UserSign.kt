/*
 * Declares an empty class: no fields, no methods, and no data in its instances.
 */
package com.tb.travel.bean

class UserSign
