/*
 * Prepares a private runtime directory for the bundled native qwdtt binary. It checks that the
 * binary exists and is executable, then creates a uniquely named directory under no-backup
 * storage. There it writes an owner-only config.json describing the peer, credentials and local
 * SOCKS port. It returns a QwdttRuntime for the directory, config and binary. It returns null when
 * the binary is unusable or the directory cannot be made. Any failure after the directory exists
 * deletes it and rethrows.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QwdttRuntimeCreator implements Supplier2 {

    public final ContextSource contextSource;
    public final QwdttProfile settings;
    public final int socksPort;
    public final MultiStateHolder proxyCredentials;

    public QwdttRuntimeCreator(ContextSource contextSource, 
    QwdttProfile settings, int port, MultiStateHolder credentials) {
        this.contextSource = contextSource;
        this.settings = settings;
        this.socksPort = port;
        this.proxyCredentials = credentials;
    }

    public final Object call() {
        try {
            QwdttProfile profile = this.settings;
            int socksPort = this.socksPort;
            MultiStateHolder credentials = this.proxyCredentials;
            Context context = contextSource.context;

            ApplicationInfo appInfo = context.getApplicationInfo();
            File library = new File(appInfo.nativeLibraryDir, "libqwdtt.so");

            boolean isReadable = library.isFile();
            if (!isReadable) {
                Logger.logWarning("qWDTT runtime is not bundled");
                return null;
            }

            // A present but non-executable file is treated the same as a missing one.
            isReadable = library.canExecute();
            if (!isReadable) {
                Logger.logWarning("qWDTT runtime is not bundled");
                return null;

            }

            UUID u = UUID.randomUUID();
            // A random UUID gives each runtime its own directory, so separate runs never write to
            // the same config file.
            File dir = new File(context.getNoBackupFilesDir(), "qwdtt/runtime/" + u);
            boolean succeed = dir.mkdirs();

            if (!succeed) {
                Logger.logWarning("Could not prepare private qWDTT runtime");
                return null;
            }

            File configF = new File(dir, "config.json");
            try {
                // createNewFile returns false when the file already exists, which a fresh
                // directory should not contain, so that case is treated as a failure.
                succeed = configF.createNewFile();

                if (!succeed) {
                    throw new IllegalStateException("Check failed.");

                }

                // owner-only access to the config file
                if (!configF.setReadable(false, false) || !configF.setWritable(false, false)
                        || !configF.setReadable(true, true) || !configF.setWritable(true, true)) {
                    throw new IllegalStateException("Could not protect qWDTT config");

                }

                JSONObject json = new JSONObject();

                // The SOCKS username and password come from the credential holder's primary and
                // secondary values, cast to String.
                json.put("peer" ,profile.rawEndpoint)
                .put("raw", true)
                .put("password", profile.password)
                .put("device_id", profile.deviceId)
                .put("hashes", new JSONArray(profile.callHashes))
                .put("certificate_sha256", profile.certificateSha256)
                .put("socks_port", socksPort)
                .put("socks_username", (String)credentials.primary)
                .put("socks_password", (String)credentials.secondary)
                .put("turn_tcp", profile.turnTcp);
                String res = json.toString();

                res.getClass();
                FileIo.writeText(configF, res);

                return new QwdttRuntime(dir, configF, library);


            } catch (Exception e) {
               // Removes the whole runtime directory, including a partly written config, before
               // the exception propagates.
               FileIo.deleteRecursively(dir);
               throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
