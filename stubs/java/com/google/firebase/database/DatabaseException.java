// Stand-in for com.google.firebase.database.DatabaseException (firebase-database is not served): the exception
// the database stand-in and the app throw for misuse of the database.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
