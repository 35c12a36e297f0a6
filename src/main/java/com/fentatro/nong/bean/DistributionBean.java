/*
 * Holds one delivery option: a name, its price as a double and a logistics id, reached only
 * through the fields or trivial accessors. Fields that are never set stay null or zero.
 */
package com.fentatro.nong.bean;

public class DistributionBean {

    public String distributionName;
    public double distributionPrice;
    /**
     * Integer id of the option, zero when unset.
     */
    public int logisticsId;

    public String getDistributionName() {
        return distributionName;
    }

    public double getDistributionPrice() {
        return distributionPrice;
    }

    public int getLogisticsId() {
        return logisticsId;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public void setDistributionPrice(double distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public void setLogisticsId(int logisticsId) {
        this.logisticsId = logisticsId;
    }
}
