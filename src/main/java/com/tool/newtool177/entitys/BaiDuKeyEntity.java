/*
 * Holds one key record read back from JSON. Its fields have getters only, so nothing here changes
 * them after parsing.
 */
package com.tool.newtool177.entitys;

/**
 * One account key from the vendor server's key list, parsed by Gson.
 */
public class BaiDuKeyEntity {
    private String type;
    private String apiKey;
    private String secretKey;

    public String getType() {
        return type;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
