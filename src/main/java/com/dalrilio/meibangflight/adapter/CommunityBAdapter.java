package com.dalrilio.meibangflight.adapter;

/**
 * CommunityItemFragment only declares a field of this type and never builds or calls it (its
 * lists use CommunityAAdapter, CommunityTrainAdapter and CommunityLeastAdapter), so it has no
 * members.
 */
public class CommunityBAdapter {
}
