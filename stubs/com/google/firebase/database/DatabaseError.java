// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

/** Why a listener was cancelled; here only when the database file cannot be read. */
public class DatabaseError {

    private final String message;

    DatabaseError(Exception e) {
        this.message = "Could not read the database: " + e;
    }

    public String getMessage() {
        return message;
    }
}
