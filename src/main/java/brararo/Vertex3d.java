package brararo;

/**
 * A point or vector in 3D. vectorLen gives the Euclidean length, and normalize scales to unit
 * length.
 */
public class Vertex3d {
    public double x, y, z;

    public Vertex3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static double vectorLen(double x, double y, double z) {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public Vertex3d normalize() {
        double len = vectorLen(x, y, z);
        return new Vertex3d(x / len, y / len, z / len);
    }
}
