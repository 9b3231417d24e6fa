package com.ixdevel.doktorsitesi.service.models;

/**
 * Gson model of a branch's group object; the app reads none of its keys.
 */
public class Branchgroupid {
}
