package brararo;

/**
 * The winding order v1, v2, v3 sets the normal's direction; swapping two vertices flips it.
 */
public class Triangle3d {
    private Vertex3d v1, v2, v3;
    public Triangle3d(Vertex3d v1, Vertex3d v2, Vertex3d v3)
    {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }
    // Normalized cross product of the edges (v1 - v2) and (v2 - v3).
    public Vertex3d normal()
    {
        return new Vertex3d((v1.y - v2.y) * (v2.z - v3.z) - (v1.z - v2.z) * (v2.y - v3.y),
                (v1.z - v2.z) * (v2.x - v3.x) - (v1.x - v2.x) * (v2.z - v3.z),
                (v1.x - v2.x) * (v2.y - v3.y) - (v1.y - v2.y) * (v2.x - v3.x)).normalize();
    }
}
