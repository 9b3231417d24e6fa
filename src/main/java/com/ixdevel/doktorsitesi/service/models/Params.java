package com.ixdevel.doktorsitesi.service.models;

/**
 * Elasticsearch "_params" query part; no member is used.
 */
public class Params {
}
