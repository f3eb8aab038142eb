/*
 * Static helpers: copying a stream into a file, checking an email's format, and turning an API
 * failure into a message the user can read. The shared ObjectMapper parses the error bodies.
 */
package com.jalviro.android.utils;

import android.util.Patterns;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class AppUtils {

    /**
     * One mapper reused for every error body; it is used only for reading.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private AppUtils() {
    }

    /**
     * Copies the stream into the file and closes both.
     */
    public static void write(File file, InputStream inputStream) throws IOException {
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream;
            // try-with-resources closes both streams even when a write fails.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    public static boolean isValidEmail(String email) {
        // A null address yields false instead of reaching the matcher.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The "error" text of an API error body ({"error":"Wrong email or password"}), else the
     * throwable's own message.
     */
    public static String getApiErrorMsg(Throwable throwable) {
        if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            // Either the response or its error body can be missing; both cases skip to the
            // fallback.
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody != null) {
                try {
                    // A 401 whose body is {"error":"Please sign in"} yields "Please sign in". The
                    // null check covers readTree returning no node.
                    JsonNode node = MAPPER.readTree(errorBody.string());
                    if (node != null && node.hasNonNull("error")) {
                        return node.get("error").asText();
                    }
                } catch (IOException e) {
                    // not JSON: fall back to the status line
                }
            }
        }
        // Also reached for valid JSON without an "error" field. For Retrofit's HttpException this
        // message holds the status code and reason.
        return throwable.getMessage();
    }
}
