/*
 * Mutable, Serializable bean for one basket line, with a getter and a setter per field and no
 * checks, so every field stays null until it is set.
 */
package com.lornezo.store.data.entity;

import java.io.Serializable;

/**
 * One basket line of a line order: the product (goods id, barcode, name, base price pgsj), the sale price and count, and up to three pictures. Sent as an item of "goods" in createLineOrder.
 */
public class PruductInforOreder implements Serializable {

    /**
     * pggdid, pgbarcode and pgcname identify the product in the server's own terms; the bean
     * stores them exactly as given.
     */
    private String pggdid;
    private String pgbarcode;
    private String pgcname;
    private String pgsj;
    /**
     * Prices and counts are all strings. The bean neither parses nor validates them, so callers
     * must convert them before doing any arithmetic.
     */
    private String salePrice;
    private String saleCount;
    /**
     * There are three fixed picture slots rather than a list; slots that are not filled stay null.
     */
    private String picture1;
    private String picture2;
    private String picture3;

    public String getPggdid() {
        return pggdid;
    }

    public void setPggdid(String pggdid) {
        this.pggdid = pggdid;
    }

    public String getPgbarcode() {
        return pgbarcode;
    }

    public void setPgbarcode(String pgbarcode) {
        this.pgbarcode = pgbarcode;
    }

    public String getPgcname() {
        return pgcname;
    }

    public void setPgcname(String pgcname) {
        this.pgcname = pgcname;
    }

    public String getPgsj() {
        return pgsj;
    }

    public void setPgsj(String pgsj) {
        this.pgsj = pgsj;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public String getPicture3() {
        return picture3;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }
}
