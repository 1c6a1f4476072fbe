/*
 * Reads and writes a session record through VpnSessionController, in one of two modes chosen by
 * the constructor. Mode 0 checks that the stored session matches the key, name and pending status
 * and is still unexpired and not invalidated at timestamp. If so, it writes back a copy and
 * returns true. Mode 1 returns a stored session matching name and digest. Otherwise it creates and
 * stores a new one expiring ten minutes after timestamp, reusing a stored hash when the controller
 * has one.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

public final class RecordTask implements Supplier2 {

    public final int mode;
    public final VpnSessionController store;
    public final String digest;
    public final String name;
    public final long timestamp;

    /**
     * Digest-first argument order selects mode 1, while the store-first constructor below selects
     * mode 0.
     */
    public RecordTask(String digest, VpnSessionController store, String name, long timestamp) {
        this.mode = 1;
        this.digest = digest;
        this.store = store;
        this.name = name;
        this.timestamp = timestamp;
    }

    public RecordTask(VpnSessionController store, String digest, String name, long timestamp) {
        this.mode = 0;
        this.store = store;
        this.digest = digest;
        this.name = name;
        this.timestamp = timestamp;
    }

    public final Object call() {
        boolean isEqual = true;
        int temp = mode;
        // Mode 0 accepts only records with this status, and mode 1 uses it for new records when no
        // reusable hash exists.
        String status = "pending";
        VpnSessionController controller = store;
        SessionRecord records = null;
        long timestamp = this.timestamp;

        switch (temp) {
            case 0: {
                SessionRecord session = controller.readSessionFile();
                if (session == null) {
                    isEqual = false;
                }else {
                    if (
                        !Objects2.equal(session.key, digest) 
                    || !Objects2.equal(session.name, name) 
                    || !Objects2.equal(session.status, status) ) {
                        // Any mismatch, expiry or invalidated flag discards the record; timestamp
                        // equal to expiresAt already counts as expired.
                        session = null;
                    } else if (timestamp >= session.expiresAt) {
                        session = null;
                    } else if (session.invalidated) {
                        session = null;
                    }

                    records = session;

                    if (records != null) {
                        int cp = 223;
                        SessionRecord expired = SessionRecord.copy(records, null, null, cp);
                        // A valid record is written back as a copy made by SessionRecord.copy, and
                        // the call then returns true.
                        controller.writeSession(expired);
                        
                    } else {
                        isEqual = false;
                    }

                   
            }

            // Returns a Boolean, false when the file is missing or holds no valid match.
            return isEqual;
            }
            default: {
                // A non-empty digest must be 64 lowercase hex characters, or the requirement
                // fails (IllegalArgumentException). An empty digest skips the check.
                if (digest.length() != 0) {
                    Pattern pat = Pattern.compile("[a-f0-9]{64}");
                    pat.getClass();
                    
                    if (!(pat.matcher(digest).matches())) {
                        Logger.fail("Failed requirement.");
                        // records is still null here, so if Logger.fail returns, the call yields
                        // null.
                        return records;
                       
                    }
                    
                }
                
                SessionRecord session2 = controller.readSessionFile();
                if (session2 != null) {
                    // Only name and digest must match for reuse; expiry and status are not checked
                    // in this mode.
                    if (Objects2.equal(session2.name, name) && Objects2.equal(session2.digest, digest)) {

                    } else {
                        session2 = null;
                    }

                    records = session2;

                    if (records != null) {
                        return records;
                    }
                }

                // With a reusable hash the new record gets status ready, that hash and a true
                // flag; without one it gets status pending, an empty hash and false.
                String reused = controller.readReusableHash(digest);
                String rand = Objects.requireNonNull(UUID.randomUUID().toString());

                String fallBack = "ready";

                if (reused == null) {
                    fallBack = status;
                }

                String res = "";

                if (reused != null) {
                    res = reused;
                }

                // Expiry is 600000 ms, ten minutes, after timestamp, e.g. timestamp 1000 gives
                // 601000; the key is a fresh random UUID.
                long del = 600000 + timestamp;
                SessionRecord finalRecord = new SessionRecord(rand, name, del, fallBack, res, false, digest, reused != null);
                controller.writeSession(finalRecord);

                return finalRecord;
            }
            
        }
    }
}
