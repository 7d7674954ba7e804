// Stand-in for IronSource's Placement: the rewarded placement and its reward.
package com.ironsource.mediationsdk.model;

public class Placement {
    public final String name;
    public final String rewardName;
    public final int rewardAmount;

    public Placement(String name, String rewardName, int rewardAmount) {
        this.name = name;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getPlacementName() {
        return name;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
