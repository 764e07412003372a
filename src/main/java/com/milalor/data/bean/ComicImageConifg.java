/*
 * A mutable bean for one comic image cache config. key identifies it, label names it, domain gives
 * its domain, and hostKeys maps each group to its image host.
 */
package com.milalor.data.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * One comic image cache config: its key, label, domain and image hosts per group.
 */
public class ComicImageConifg implements Serializable {
    private String key;
    private String label;
    private String domain;
    /**
     * The setter keeps the map passed in by reference rather than copying it.
     */
    private Map<String, String> hostKeys;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public Map<String, String> getHostKeys() { return hostKeys; }
    public void setHostKeys(Map<String, String> hostKeys) { this.hostKeys = hostKeys; }
}
