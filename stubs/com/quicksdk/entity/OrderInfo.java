/*
 * Stand-in for QuickSDK's order (QuickSDK, the channel's billing service, is not rebuilt): the
 * setters JNIHelper calls and the getters Payment and the tests read.
 */
package com.quicksdk.entity;

public class OrderInfo {
    private String goodsID, cpOrderID, extrasParams, goodsDesc, goodsName, quantifier, callbackUrl;
    private int amount, count;
    private double price;

    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
    public void setAmount(int amount) { this.amount = amount; }
    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public void setCount(int count) { this.count = count; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public void setPrice(double price) { this.price = price; }
    public void setQuantifier(String quantifier) { this.quantifier = quantifier; }
    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }

    /**
     * Getters cover only six fields, while QuickSDK's OrderInfo has one for each field it stores.
     */
    public String getGoodsID() { return goodsID; }
    public int getAmount() { return amount; }
    public String getCpOrderID() { return cpOrderID; }
    public int getCount() { return count; }
    public String getExtrasParams() { return extrasParams; }
    public double getPrice() { return price; }
}
