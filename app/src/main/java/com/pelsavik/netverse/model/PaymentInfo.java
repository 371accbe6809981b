/*
 * Holds the purchase state of one video, decoded by Gson: whether it is bought, the transaction id
 * and two view counts.
 */
package com.pelsavik.netverse.model;

import com.google.gson.annotations.SerializedName;

public class PaymentInfo{

@SerializedName("user_view_count")
private Integer userViewCount;

@SerializedName("is_bought")
private int isBought;

@SerializedName("transaction_id")
private String transactionId;

/**
 * The global count arrives as a String while the per-user count is an Integer, so comparing them
 * needs a parse, for example "10" to 10.
 */
@SerializedName("global_view_count")
private String globalViewCount;

public String getGlobalViewCount(){
	return globalViewCount;
}

public int getIsBought(){
	return isBought;
}

public String getTransactionId(){
	return transactionId;
}

public Integer getUserViewCount(){
	return userViewCount;
}

public void setGlobalViewCount(String globalViewCount){
	this.globalViewCount = globalViewCount;
}

public void setIsBought(int isBought){
	this.isBought = isBought;
}

public void setTransactionId(String transactionId){
	this.transactionId = transactionId;
}

public void setUserViewCount(Integer userViewCount){
	this.userViewCount = userViewCount;
}



}
