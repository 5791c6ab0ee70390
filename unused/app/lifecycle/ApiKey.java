/*
 * Immutable key made of a client key, options and a tag, with value equality, for hash-based
 * lookups.
 */
package app.lifecycle;

import app.api.ApiOptions;
import app.client.ClientKey;
import app.util.Objects;

import java.util.Arrays;

public final class ApiKey {
    public final ClientKey clientKey;
    public final ApiOptions options;
    public final String tag;
    public final int hash;

    public ApiKey(ClientKey clientKey, ApiOptions options, String tag) {
        this.clientKey = clientKey;
        this.options = options;
        this.tag = tag;
        // Computed once from all three fields; Arrays.hashCode treats null elements as 0. Equal
        // keys get equal hashes as long as each field's hashCode agrees with its own equality.
        this.hash = Arrays.hashCode(new Object[]{clientKey, options, tag});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) o;
        return Objects.equal(this.clientKey, apiKey.clientKey) && Objects.equal(this.options, apiKey.options) && Objects.equal(this.tag, apiKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
