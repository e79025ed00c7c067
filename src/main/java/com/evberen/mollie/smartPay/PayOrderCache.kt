/*
 * Keeps two pending-payment lists in shareCache as JSON strings: a ticket queue inside a
 * KoalaOrderTicket and a plain array of KoalaTradeNoList. Each method reads the stored string,
 * deserializes it with Gson, edits the list and writes the whole JSON back. Entries are tagged
 * with the current user id, and removal only matches that user's entries.
 */
package com.evberen.mollie.smartPay

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.garvotix.cn.core.shareCache
import com.evberen.mollie.rsp.KoalaOrderTicket
import com.evberen.mollie.rsp.KoalaTradeNoList

object PayOrderCache {
//充值商品道具订单入队
    fun setRechargeTicket(gid:Int,code: String, receipt: String,price:Double,orderId:String){
        val gson= Gson()
        var orderTicket =shareCache.getRechargeSmallTicket

        var lastOrder:KoalaOrderTicket?=null

        // The new ticket goes in first and the stored ones follow, so the queue is newest first:
        // stored [A] plus B gives [B, A].
        if(orderTicket.isNotBlank()){
            lastOrder  =   gson.fromJson(orderTicket,KoalaOrderTicket::class.java)
            var tempQueue=ArrayList<KoalaOrderTicket.SmallTicket>()
            val s1 = KoalaOrderTicket.SmallTicket()
            s1.gid=gid
            s1.user_id= shareCache.getUserId
            s1.code= code
            s1.price=price
            s1.receipt= receipt
            s1.orderId=orderId
            tempQueue.add(s1)
            if(lastOrder!!.smallTicket.isNotEmpty()){
                tempQueue.addAll(lastOrder.smallTicket)
            }
            lastOrder.smallTicket=tempQueue
        }else{
            // With nothing stored yet, a fresh KoalaOrderTicket holds the one new ticket.
            lastOrder=KoalaOrderTicket()
            val tempQueue=ArrayList<KoalaOrderTicket.SmallTicket>()
            val s1 = KoalaOrderTicket.SmallTicket()
            s1.gid=gid
            s1.user_id= shareCache.getUserId
            s1.code= code
            s1.price=price
            s1.receipt= receipt
            s1.orderId=orderId
            tempQueue.add(s1)
            lastOrder.smallTicket = tempQueue
        }
        shareCache.setRechargeSmallTicket(gson.toJson(lastOrder))
    }

    //下单出队
    fun dropChipCommitOrder( receipt: String, code: String,gid:Int){
        val gson= Gson()
        var orderTicket =shareCache.getRechargeSmallTicket
        var lastOrder: KoalaOrderTicket?=null
        if(!orderTicket.isNullOrBlank()){
            lastOrder  =   gson.fromJson(orderTicket, KoalaOrderTicket::class.java)
            if(lastOrder!!.smallTicket?.isNullOrEmpty()==false){
                    try {
                        for(i in 0 until lastOrder.smallTicket.size){
                         val s1=lastOrder.smallTicket[i]
                         if(s1.receipt==receipt&&s1.code==code&&s1.gid==gid&&s1.user_id==shareCache.getUserId){
                             lastOrder.smallTicket.removeAt(i)
                         }
                        }
                    }catch (e:Exception){
                        LogUtils.i("/////下标越界了")
                    }

            }
            // The list is written back even when nothing matched, but only if something was stored
            // to begin with.
            shareCache.setRechargeSmallTicket(gson.toJson(lastOrder))
        }
    }

    /**
     * Trade numbers are appended at the end, unlike tickets: [t1] plus t2 gives [t1, t2].
     */
    fun saveTradeNo(tradeNo:Int,price:Double,orderID:String){
        val gson= Gson()
        var orderTicket =shareCache.getPayTrade
        var lastOrder: MutableList<KoalaTradeNoList>
        if(orderTicket.isNotBlank()){
            // Gson yields a fixed-size array, so it is copied into a mutable list before the add.
            lastOrder  = gson.fromJson(orderTicket, Array<KoalaTradeNoList>::class.java).toMutableList()
            lastOrder.add(KoalaTradeNoList(tradeNo,price,orderID,shareCache.getUserId))
        }else{
            lastOrder= mutableListOf()
            lastOrder.add(KoalaTradeNoList(tradeNo,price,orderID,shareCache.getUserId))
        }
        shareCache.setPayTrade(gson.toJson(lastOrder))
    }

    fun removeTradeNo(no:Int){
        val gson= Gson()
        var orderTicket =shareCache.getPayTrade
        var lastOrder: MutableList<KoalaTradeNoList>?=null
        if(!orderTicket.isNullOrBlank()){
            lastOrder  = gson.fromJson(orderTicket, Array<KoalaTradeNoList>::class.java).toMutableList()
            try {
                for(i in 0 until lastOrder.size){
                    // Only the first entry matching both the number and the current user is
                    // removed. With [(5,u1),(5,u2)] and user u2, the second entry goes.
                    if(no==lastOrder[i].tradeNo ){
                        if(shareCache.getUserId==lastOrder[i].userId){
                            lastOrder.removeAt(i)
                            break
                        }
                    }
                }
            }catch (e:Exception){
                LogUtils.i("/////下标越界了")
            }
            shareCache.setPayTrade(gson.toJson(lastOrder))
        }
    }

}
