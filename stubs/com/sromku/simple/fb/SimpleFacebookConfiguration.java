// Stand-in for SimpleFacebook's configuration: keeps the permissions; the other settings have no
// effect on the local stand-in.
package com.sromku.simple.fb;

import com.facebook.SessionDefaultAudience;

import java.util.ArrayList;
import java.util.List;

public class SimpleFacebookConfiguration {
    private final List<String> readPermissions = new ArrayList<String>();

    private SimpleFacebookConfiguration(Permission[] permissions) {
        for (Permission permission : permissions) {
            // Publish permissions are dropped here, unlike SimpleFacebook's configuration, which
            // keeps them too.
            if (permission.read) {
                readPermissions.add(permission.value);
            }
        }
    }

    public List<String> getReadPermissions() {
        return readPermissions;
    }

    public static class Builder {
        private Permission[] permissions = new Permission[0];

        /**
         * The app id is ignored, unlike SimpleFacebook, which keeps it.
         */
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setNamespace(String namespace) {
            return this;
        }

        public Builder setPermissions(Permission[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDefaultAudience(SessionDefaultAudience audience) {
            return this;
        }

        public Builder setAskForAllPermissionsAtOnce(boolean askForAll) {
            return this;
        }

        public SimpleFacebookConfiguration build() {
            return new SimpleFacebookConfiguration(permissions);
        }
    }
}
