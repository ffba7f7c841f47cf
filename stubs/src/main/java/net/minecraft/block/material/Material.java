// Stand-in for Minecraft 1.5.2's Material: only what the mod calls, written from its calls.
package net.minecraft.block.material;

public class Material
{
    /** Air: what the world reports for an empty cell. */
    public static final Material empty = new Material(false);
    public static final Material field_76248_c = new Material(true);
    public static final Material field_76245_d = new Material(true);
    public static final Material field_76246_e = new Material(true);
    public static final Material field_76243_f = new Material(true);
    /** Water. */
    public static final Material field_76244_g = new Material(false);
    public static final Material field_76257_i = new Material(true);
    public static final Material field_76254_j = new Material(false);
    public static final Material field_76251_o = new Material(true);
    public static final Material field_76265_p = new Material(false);
    public static final Material field_76264_q = new Material(true);
    public static final Material field_76260_u = new Material(true);
    public static final Material field_76267_y = new Material(true);
    /** Portal. */
    public static final Material field_76237_B = new Material(false);

    private final boolean solid;

    private Material(boolean solid)
    {
        this.solid = solid;
    }

    /** Whether the material is solid (air, water, plants, circuits and portal are not). */
    public boolean func_76220_a()
    {
        return this.solid;
    }
}
