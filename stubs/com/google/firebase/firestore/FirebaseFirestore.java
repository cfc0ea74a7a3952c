/*
 * Stand-in for Cloud Firestore (not served by any registry here): a small local document
 * store. Documents are addressed as collection/document paths and hold the fields of the
 * object given to set() (converted through Gson). They are kept in files/firestore.json of the
 * app (reached through FirebaseApp), or in memory when no app is initialised. Only the members
 * this app calls.
 */
package com.google.firebase.firestore;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Gson gson = new Gson();
    /** path "collection/document" -> fields */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    @Nullable
    private final File file;

    private FirebaseFirestore(@Nullable File file) {
        this.file = file;
        if (file != null && file.exists()) {
            try (Reader reader = new FileReader(file)) {
                Map<String, Map<String, Object>> saved = gson.fromJson(reader,
                        new TypeToken<Map<String, Map<String, Object>>>() {}.getType());
                if (saved != null) {
                    documents.putAll(saved);
                }
            } catch (Exception ignored) {
                documents.clear();
            }
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            File file = null;
            try {
                Context context = FirebaseApp.getInstance().getApplicationContext();
                file = new File(context.getFilesDir(), "firestore.json");
            } catch (IllegalStateException noApp) {
                // no FirebaseApp yet: documents live in memory only
            }
            // Without a default FirebaseApp this stub keeps documents in memory, unlike Firestore,
            // whose getInstance then throws IllegalStateException.
            instance = new FirebaseFirestore(file);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    @Nullable
    synchronized Map<String, Object> read(String path) {
        Map<String, Object> fields = documents.get(path);
        return fields == null ? null : new HashMap<>(fields);
    }

    synchronized void write(String path, Object data) {
        // Fields pass through Gson, so whole numbers read back as Double and nested objects as
        // maps; Firestore keeps integers as Long.
        Map<String, Object> fields = gson.fromJson(gson.toJson(data),
                new TypeToken<Map<String, Object>>() {}.getType());
        documents.put(path, fields);
        if (file != null) {
            try (Writer writer = new FileWriter(file)) {
                gson.toJson(documents, writer);
            } catch (Exception ignored) {
                // the document stays in memory
            }
        }
    }
}
