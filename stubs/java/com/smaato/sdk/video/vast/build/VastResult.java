package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.vast.model.VastTree;

import java.util.Set;

/** Stand-in for Smaato's VAST build result: the document and the VAST error codes met on the way. */
public final class VastResult {
    public final Set<Integer> errors;
    public final VastTree value;

    private VastResult(Set<Integer> errors, VastTree value) {
        this.errors = errors;
        this.value = value;
    }

    public static final class Builder {
        private Set<Integer> errors;
        private VastTree result;

        public Builder setErrors(Set<Integer> errors) {
            this.errors = errors;
            return this;
        }

        public Builder setResult(VastTree result) {
            this.result = result;
            return this;
        }

        public VastResult build() {
            return new VastResult(errors, result);
        }
    }
}
