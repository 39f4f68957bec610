/*
 * Mutable holder for one ticket row in a batch list. It carries a selection flag plus the ticket
 * number, product, image, spec text, prices, points and paid amount, and each getter returns what
 * its setter last stored.
 */
package com.lornezo.store.data.entity.batchtiket;

public class MyBatchTiketBean {
    /**
     * Defaults to false until setChecked is called; it is the only field that is not a String.
     */
    private boolean isChecked;//是否被选中
    private String tiketNumber;//票号
    private String pruduct;//商品
    private String pruImg;//商品图片
    private String speceInfor;//规格信息
    /**
     * Amounts and points are kept as unparsed strings with no validation, so any arithmetic must
     * parse them first and handle null or malformed values.
     */
    private String salePrice;//销售金额
    private String costPrice;//成本金额
    private String salePoints;//销售积分
    private String payAmount;//付款金额


    public void setPruImg(String pruImg) {
        this.pruImg = pruImg;
    }

    public String getPruImg() {
        return pruImg;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getPruduct() {
        return pruduct;
    }

    public void setPruduct(String pruduct) {
        this.pruduct = pruduct;
    }

    public void setTiketNumber(String tiketNumber) {
        this.tiketNumber = tiketNumber;
    }

    public String getTiketNumber() {
        return tiketNumber;
    }

    public void setSpeceInfor(String speceInfor) {
        this.speceInfor = speceInfor;
    }

    public String getSpeceInfor() {
        return speceInfor;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getSalePoints() {
        return salePoints;
    }

    public void setSalePoints(String salePoints) {
        this.salePoints = salePoints;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

}
