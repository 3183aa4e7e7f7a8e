// Stand-in for Firebase Remote Config: fetchAndActivate succeeds at once and activates the values of remote_config_defaults.properties (on the class path).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final String VALUES_RESOURCE = "/remote_config_defaults.properties";

    private static FirebaseRemoteConfig instance;

    private final Properties active = new Properties();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The task's result is true when the activation changed the active values, as in the real SDK. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(VALUES_RESOURCE)) {
            if (in == null) {
                return Tasks.forException(new IOException(VALUES_RESOURCE + " is not on the class path"));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                fetched.load(reader);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (active) {
            boolean changed = !active.equals(fetched);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    /** "" for a key that has no active value, as in the real SDK. */
    public String getString(String key) {
        synchronized (active) {
            return active.getProperty(key, "");
        }
    }

    /** True for the values the real SDK reads as true (1, true, t, yes, y, on); false otherwise. */
    public boolean getBoolean(String key) {
        switch (getString(key).trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }
}
