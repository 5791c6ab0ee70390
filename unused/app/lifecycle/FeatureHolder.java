/*
 * Pairs a FeatureDescriptor with an integer id, passing the descriptor to AdLog.checkNotNull
 * during construction.
 */
package app.lifecycle;

import app.feature.FeatureDescriptor;
import app.logging.AdLog;

public final class FeatureHolder {

    public final FeatureDescriptor feature;
    public final int featureId;

    public FeatureHolder(FeatureDescriptor feature, int featureId) {
        AdLog.checkNotNull(feature);
        this.feature = feature;
        this.featureId = featureId;
    }
}
