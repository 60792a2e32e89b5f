/*
 * Top-level string constants used across the app: page addresses, a contact value, bus keys such
 * as UPDATE_USER that MainActivity observes, and six name values.
 */
package com.tb.travel.config

const val APP_SECURE_RULE = "https://app-files.example/html/rule.html"
//自己的邮箱
const val CONTACT_US ="contact@mail.example"
const val USER_RULE = "file:///android_asset/user_rule.html"
const val UPDATE_USER = "update_user"
const val UPDATE_PAGE = "updata_page"
/**
 * Holds the same text as the wandoujia constant below.
 */
const val PLATFORM = "wandoujia"


const val baidu = "baidu"
const val xiaomi = "xiaomi"
const val yingyongbao = "yingyongbao"
const val sogou = "sogou"
const val wandoujia = "wandoujia"
const val liqu = "liqu"
