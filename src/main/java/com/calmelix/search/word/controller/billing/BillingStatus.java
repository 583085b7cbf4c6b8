/*
 * Single-constant enum, so any status value held is either PURCHASED or null.
 */
package com.calmelix.search.word.controller.billing;

/**
 * The state of a purchase that BillingController reports.
 */
public enum BillingStatus {
    PURCHASED
}
