package com.weltenor.xxapp.bean;

/**
 * Read-only title detail used by both title-detail views: image, name, join count, required score,
 * certificate name and price, with score and price kept as doubles.
 */
public class TitleDetailBean {
    private String image;
    private String name;
    private int joinNum;
    private double scoreNeed;
    private String certificateName;
    private double price;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public double getScoreNeed() {
        return scoreNeed;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public double getPrice() {
        return price;
    }
}
