/*
 * Defines the event names sent to analytics and a helper that forwards a name to the
 * FirebaseReportUtils singleton. The extension form lets a constant report itself, as in
 * enterMainPage.firebaseReport().
 */
package com.evberen.mollie.smartPay

const val splashEnter="enter_launch"

const val launchSuccess="launch_success"

const val splashStopFiveSecond="launch_stop_five_seconds"

const val splashStopTenSecond="launch_stop_ten_seconds"

const val enterMainPage="into_main_page"

const val clickRole="click_role_list"

const val clickChatEditText="click_chat_edit_box"
const val clickChatPageBack="click_chat_page_back"
const val clickSendButton="click_send_message_btn"

const val roleIntroLoadOver="role_intro_loaded"   //角色页面头部加载完成

const val roleFirstMessageLoad="role_first_message_load"  //角色第一条消息加载完成

fun firebaseReport(name: String){
    FirebaseReportUtils.getInstance().report(name)
}

/**
 * The extension compiles to a static method taking a String, the same JVM signature as
 * firebaseReport(name), so it needs a distinct JVM name.
 */
@JvmName("firebaseReportOf")
fun String.firebaseReport() = firebaseReport(this)
