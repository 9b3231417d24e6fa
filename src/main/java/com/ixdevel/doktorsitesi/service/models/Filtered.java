package com.ixdevel.doktorsitesi.service.models;

/**
 * Elasticsearch "filtered" query part; no member is used.
 */
public class Filtered {
}
