// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

/** Thrown when a value cannot be converted to or from the database's types. */
public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
