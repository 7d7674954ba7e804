// Stand-in for IronSource's Placement: the rewarded placement (the project reads none of its reward).
package com.ironsource.mediationsdk.model;

public class Placement {
}
