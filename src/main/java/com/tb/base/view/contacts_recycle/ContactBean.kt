/*
 * Holds a contact's name and phone, either of which may be null.
 */
package com.tb.base.view.contacts_recycle

data class ContactBean(val name: String?, val phone: String?)
