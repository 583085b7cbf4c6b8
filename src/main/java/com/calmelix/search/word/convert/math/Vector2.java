/*
 * A mutable 2D float vector: the static helpers return new vectors, while set changes one in
 * place.
 */
package com.calmelix.search.word.convert.math;

public class Vector2 {

    public static final Vector2 UNIT_X = new Vector2(1, 0);
    public float x;
    public float y;

    public Vector2() {
        this(0, 0);
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static Vector2 normalized(Vector2 vector) {
        float length = vector.length();
        // A zero-length vector gives 0 / 0, so both components become NaN.
        return new Vector2(vector.x / length, vector.y / length);
    }

    public static Vector2 subtract(Vector2 vector1, Vector2 vector2) {
        return new Vector2(vector1.x - vector2.x, vector1.y - vector2.y);
    }

    public float dot(Vector2 other) {
        // For example, (1, 0) · (0, 1) = 0 and (3, 4) · (3, 4) = 25.
        return x * other.x + y * other.y;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
