// Stand-in for Singular's SingularConfig (com.singular.sdk).
package com.singular.sdk;

public class SingularConfig {
    /**
     * Ignores the key, secret and user id, which Singular's config keeps.
     */
    public SingularConfig(String apiKey, String secret) {}

    public SingularConfig withCustomUserId(String id) {
        return this;
    }
}
