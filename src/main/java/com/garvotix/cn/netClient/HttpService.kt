package com.garvotix.cn.netClient

/***
 * 对应Retrofit的api接口的标记接口
 */
interface HttpService
