/*
 * Title screen that draws everything itself rather than calling the superclass drawing. It lays
 * down PanoramaRenderer's panorama and two full-screen gradients, then the logo in two halves, a
 * tilted pulsing splash, brandings at the bottom left, a notice at the bottom right and the
 * buttons. The splash is read by reflection once the superclass has built the screen, with a fixed
 * fallback if that fails. renderSkybox is a separate cube renderer driven by customPanoramaTimer
 * and the six panoramaPaths textures.
 */
package net.gardalia;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

/**
 * Main menu drawn over the mod's panorama, with the splash text
 * ("BackportCraft!" if the original one cannot be read).
 */
@SideOnly(Side.CLIENT)
public class GuiMainMenuCustom extends GuiMainMenu {

	/**
	 * Cube-face textures for renderSkybox, indexed by face number 0 to 5.
	 */
	private static final String[] panoramaPaths = new String[] {
			"/mods/gardalia/textures/gui/title/background/panorama_0.png",
			"/mods/gardalia/textures/gui/title/background/panorama_1.png",
			"/mods/gardalia/textures/gui/title/background/panorama_2.png",
			"/mods/gardalia/textures/gui/title/background/panorama_3.png",
			"/mods/gardalia/textures/gui/title/background/panorama_4.png",
			"/mods/gardalia/textures/gui/title/background/panorama_5.png"
	};

	/**
	 * Base yaw source for renderSkybox, turning 0.1 degree per unit.
	 */
	private int customPanoramaTimer;
	/**
	 * Set in func_73866_w_; when it is null or empty, no splash is drawn.
	 */
	private String customSplashText;

	public GuiMainMenuCustom() {
		this.customPanoramaTimer = 0;
		this.customSplashText = null;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		// read the splash text chosen by the superclass
		try {
			// Read after super.func_73866_w_ because that is when the superclass has chosen its
			// splash; any reflection failure substitutes a fixed fallback string.
			this.customSplashText = (String) ReflectionHelper.getPrivateValue(
					GuiMainMenu.class, this, "splashText", "field_73975_c", "c"
					);
		} catch (Throwable t) {
			this.customSplashText = "BackportCraft!";
		}
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		PanoramaRenderer.renderPanorama(this.field_73882_e, partialTicks, 0);

		Tessellator tessellator = Tessellator.field_78398_a;
		int logoWidth = 274;
		// Centres a 274-wide logo, so a width of 427 gives centerX 76; the two 155x44 pieces come
		// from texture rows 0 and 45.
		int centerX = this.field_73880_f / 2 - logoWidth / 2;
		int logoY = 30;

		this.func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, -2130706433, 16777215);
		this.func_73733_a(0, 0, this.field_73880_f, this.field_73881_g, 0, Integer.MIN_VALUE);

		this.field_73882_e.field_71446_o.func_98187_b("/title/mclogo.png");
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.func_73729_b(centerX + 0, logoY + 0, 0, 0, 155, 44);
		this.func_73729_b(centerX + 155, logoY + 0, 0, 45, 155, 44);

		if (this.customSplashText != null && this.customSplashText.length() > 0) {
			tessellator.func_78378_d(16777215);
			// The translation to width/2+90, 70 and the -20 degree tilt stay inside this push/pop
			// pair.
			GL11.glPushMatrix();
			GL11.glTranslatef(this.field_73880_f / 2 + 90, 70.0F, 0.0F);
			GL11.glRotatef(-20.0F, 0.0F, 0.0F, 1.0F);
			// The scale pulses between 1.7 and 1.8 because the absolute sine of the millisecond
			// clock peaks twice a second; it then shrinks for long text, and a 68-pixel splash
			// keeps the factor unchanged since 100/(68+32) is 1.
			float splashScale = 1.8F - MathHelper.func_76135_e(
					MathHelper.func_76126_a((Minecraft.func_71386_F() % 1000L) / 1000.0F * (float)Math.PI * 2.0F) * 0.1F
					);
			splashScale = splashScale * 100.0F / (this.field_73886_k.func_78256_a(this.customSplashText) + 32);
			GL11.glScalef(splashScale, splashScale, splashScale);
			this.func_73732_a(this.field_73886_k, this.customSplashText, 0, -8, 16776960);
			GL11.glPopMatrix();
		}

		String copyright = "Copyright Mojang AB. Do not distribute!";
		// Reversed so that the last branding sits lowest: entry i is drawn at height - (10 +
		// i*(field_78288_b + 1)), and skipped empty entries still keep their slot.
		List brandings = Lists.reverse(FMLCommonHandler.instance().getBrandings());

		for (int i = 0; i < brandings.size(); ++i) {
			String brd = (String)brandings.get(i);

			if (!Strings.isNullOrEmpty(brd)) {
				this.func_73731_b(this.field_73886_k, brd, 2, this.field_73881_g - (10 + i * (this.field_73886_k.field_78288_b + 1)), 16777215);
			}
		}

		this.func_73731_b(this.field_73886_k, copyright, this.field_73880_f - this.field_73886_k.func_78256_a(copyright) - 2, this.field_73881_g - 10, 16777215);

		// The superclass method is not called, so this loop draws each button with the current
		// mouse position.
		for (int i = 0; i < this.field_73887_h.size(); ++i) {
			GuiButton button = (GuiButton)this.field_73887_h.get(i);
			button.func_73737_a(this.field_73882_e, mouseX, mouseY);
		}
	}

	/**
	 * Draws the six faces as a cube around the camera with its own 85-degree perspective,
	 * optionally smeared by extra offset passes; every matrix pushed here is popped before return.
	 */
	private void renderSkybox(float partialTicks, int blurLevel) {
		GL11.glViewport(0, 0, this.field_73882_e.field_71443_c, this.field_73882_e.field_71440_d);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		float aspect = (float)this.field_73882_e.field_71443_c / this.field_73882_e.field_71440_d;
		Project.gluPerspective(85.0F, aspect, 0.05F, 10.0F);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		int passes = 1;
		float spread = 0.0F;

		// blurLevel n gives 3n+1 passes and 0.12n degrees of spread with alpha blending, so level
		// 1 gives 4 passes at alpha 255, 127, 85 and 63; zero or less draws one opaque pass.
		if (blurLevel > 0) {
			passes = blurLevel * 3 + 1;
			spread = blurLevel * 0.12F;
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		} else {
			GL11.glDisable(GL11.GL_BLEND);
		}

		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);
		// Adding partialTicks to the timer keeps the spin smooth between ticks.
		float baseRot = -(this.customPanoramaTimer + partialTicks) * 0.1F;
		Tessellator tessellator = Tessellator.field_78398_a;

		for (int pass = 0; pass < passes; ++pass) {
			GL11.glPushMatrix();
			float yawOffset = 0.0F;
			float pitchOffset = 0.0F;

			if (blurLevel > 0 && pass > 0) {
				// Pass offsets follow a golden-angle spiral (2.39996 rad) whose radius grows as
				// sqrt(pass/passes), spreading the passes evenly over a disc; pass 0 stays
				// centred.
				float angle = pass * 2.39996F;
				float radius = (float)Math.sqrt((double)pass / passes) * spread;
				yawOffset = (float)Math.cos(angle) * radius;
				pitchOffset = (float)Math.sin(angle) * radius;
			}

			if (pitchOffset != 0.0F) {
				GL11.glRotatef(pitchOffset, 1.0F, 0.0F, 0.0F);
			}

			GL11.glRotatef(baseRot + yawOffset, 0.0F, 1.0F, 0.0F);
			int alpha = blurLevel <= 0 ? 255 : Math.max(1, 255 / (pass + 1));

			// Face 0 is unrotated, faces 1 to 3 turn about Y and faces 4 and 5 about X; each face
			// is a 2x2 quad at z = 1 mapped to its whole texture.
			for (int face = 0; face < 6; ++face) {
				GL11.glPushMatrix();

				if (face == 1) GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
				if (face == 2) GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
				if (face == 3) GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
				if (face == 4) GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
				if (face == 5) GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);

				this.field_73882_e.field_71446_o.func_98187_b(panoramaPaths[face]);
				tessellator.func_78382_b();
				tessellator.func_78384_a(16777215, alpha);
				tessellator.func_78374_a(-1.0D, -1.0D, 1.0D, 0.0D, 0.0D);
				tessellator.func_78374_a(1.0D, -1.0D, 1.0D, 1.0D, 0.0D);
				tessellator.func_78374_a(1.0D, 1.0D, 1.0D, 1.0D, 1.0D);
				tessellator.func_78374_a(-1.0D, 1.0D, 1.0D, 0.0D, 1.0D);
				tessellator.func_78381_a();
				GL11.glPopMatrix();
			}

			GL11.glPopMatrix();
		}

		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPopMatrix();
		// Restores the states switched off above, and also enables depth test and blend whatever
		// they were on entry.
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
	}
}
