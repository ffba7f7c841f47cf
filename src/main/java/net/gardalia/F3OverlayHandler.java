/*
 * Replaces the debug overlay's text drawing when the handler runs with field_74330_P set on
 * mc.field_71474_y. It rebuilds the right-hand list with Java, memory, CPU, display and GL lines,
 * cancels the event, and draws both lists itself, each line over its own box. The CPU line is the
 * slow value: a daemon thread started at class load calls initCpuInfo, and getCpuString enters the
 * same synchronized method if no result is ready yet. That way the render thread waits for a probe
 * already in progress instead of starting a second one. The Java line is computed once and cached,
 * while the display and GL strings are queried on every frame.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Overlay HUD (F3 menu).
 * - Left: the existing lines, redrawn with a background box.
 * - Right: Java bits, Mem, Allocated, (blank),
 *          CPU Name (best-effort), (blank), Display, GPU Renderer, GL Version
 *
 * CPU Name retrieval is best-effort and started on a background thread to avoid stalling the client.
 */
@SideOnly(Side.CLIENT)
public class F3OverlayHandler extends Gui {

    private static final int BG_COLOR = 0x90505050;
    private static final int TEXT_COLOR = 0xE0E0E0;

    /**
     * Filled once, by the first call to getJavaVersionString, and returned unchanged after that.
     */
    private static String javaVersionString = null;
    /**
     * Volatile so that the render thread sees the value published by the detector thread; null
     * means detection has not finished.
     */
    private static volatile String cpuString = null;

    // Start asynchronous detection of CPU name (best-effort). Detection is done on a background thread.
    static {
        // Started at class load so the first overlay frame usually finds cpuString already filled;
        // the thread is a daemon, so a slow probe cannot keep the JVM alive at exit.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                initCpuInfo();
            }
        }, "BackportCraft-CPU-Detector");
        t.setDaemon(true);
        t.start();
    }

    public static String getJavaVersionString() {
        if (javaVersionString == null) {
            boolean is64bit = false;
            // The properties are checked in order and the first one containing "64" wins, so an
            // os.arch of "amd64" or "x86_64" gives 64bit when the first two are absent; if none
            // match, the label is 32bit.
            String[] props = {"sun.arch.data.model", "com.ibm.vm.bitmode", "os.arch"};
            for (String p : props) {
                String v = System.getProperty(p);
                if (v != null && v.contains("64")) { is64bit = true; break; }
            }
            javaVersionString = "Java: " + System.getProperty("java.version") + " " + (is64bit ? "64bit" : "32bit");
        }
        return javaVersionString;
    }

    /**
     * The fast path reads the volatile field without locking; only a null value enters the
     * synchronized initCpuInfo, which blocks while the detector thread holds the lock.
     */
    public static String getCpuString() {
        if (cpuString == null) {
            initCpuInfo();
        }
        return cpuString;
    }

    /**
     * Re-checks under the lock so that whichever caller arrives second returns at once. Example: 8
     * available processors and the name "Foo CPU" give "CPU: 8x Foo CPU"; a blank name falls back
     * to os.arch.
     */
    private static synchronized void initCpuInfo() {
        if (cpuString != null) return;
        int cores = Runtime.getRuntime().availableProcessors();
        String name = detectCpuName();
        if (name == null || name.trim().length() == 0) {
            name = System.getProperty("os.arch", "Unknown CPU");
        }
        cpuString = "CPU: " + cores + "x " + name.trim();
    }

    /**
     * Tries the platform-specific sources in order and returns the first non-blank result. Each
     * probe swallows its own failure so the next one still runs, and the final return always
     * yields a string.
     */
    private static String detectCpuName() {
        String os = System.getProperty("os.name", "").toLowerCase();

        // Windows: try registry via reg query first, then environment
        if (os.contains("win")) {
            try {
                // Output lines hold a name, a type and a value, and the text after the six
                // characters of "REG_SZ" is taken. Reading stops at the first non-empty value, and
                // stdout is drained before waitFor so the child is not left blocked on a full
                // pipe.
                Process p = new ProcessBuilder("reg", "query", "HKLM\\HARDWARE\\DESCRIPTION\\System\\CentralProcessor\\0", "/v", "ProcessorNameString").start();
                BufferedReader rd = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String line;
                String result = null;
                while ((line = rd.readLine()) != null) {
                    if (line.contains("REG_SZ")) {
                        int idx = line.indexOf("REG_SZ");
                        result = line.substring(idx + 6).trim();
                        if (result.length() > 0) break;
                    }
                }
                rd.close();
                p.waitFor();
                if (result != null && result.length() > 0) return result;
            } catch (Throwable ignored) {}

            // fallback to environment variable
            try {
                // Reached when the registry query failed or returned nothing; on Windows the
                // generic fallback below reads this same variable again.
                String env = System.getenv("PROCESSOR_IDENTIFIER");
                if (env != null && env.trim().length() > 0) return env.trim();
            } catch (Throwable ignored) {}
        }

        // Linux/Unix: read /proc/cpuinfo
        if (os.contains("nix") || os.contains("nux") || os.contains("aix")) {
            try {
                File f = new File("/proc/cpuinfo");
                if (f.exists() && f.canRead()) {
                    BufferedReader br = new BufferedReader(new FileReader(f));
                    String line;
                    while ((line = br.readLine()) != null) {
                        // The first line with one of these prefixes and a non-empty value after
                        // its colon wins; for example, "model name : Foo CPU" gives "Foo CPU".
                        if (line.startsWith("model name") || line.startsWith("Hardware") || line.startsWith("Processor")) {
                            int colon = line.indexOf(':');
                            if (colon != -1) {
                                String val = line.substring(colon + 1).trim();
                                if (val.length() > 0) {
                                    br.close();
                                    return val;
                                }
                            }
                        }
                    }
                    br.close();
                }
            } catch (Throwable ignored) {}
        }

        // macOS: use sysctl
        if (os.contains("mac")) {
            try {
                // Only the first output line is read.
                Process p = new ProcessBuilder("sysctl", "-n", "machdep.cpu.brand_string").start();
                BufferedReader rd = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String line = rd.readLine();
                rd.close();
                p.waitFor();
                if (line != null && line.trim().length() > 0) return line.trim();
            } catch (Throwable ignored) {}
        }

        // generic fallback
        try {
            // Runs on any OS whose branch above found nothing.
            String env = System.getenv("PROCESSOR_IDENTIFIER");
            if (env != null && env.trim().length() > 0) return env.trim();
        } catch (Throwable ignored) {}

        // This last resort means detectCpuName never returns null.
        return System.getProperty("os.arch", "Unknown CPU");
    }

    /**
     * glGetString needs a current GL context, so this belongs on the render thread; a vendor query
     * that fails or comes back blank becomes "Unknown Vendor".
     */
    public static String getDisplayString() {
        int w = Display.getWidth();
        int h = Display.getHeight();
        String vendor = null;
        try {
            vendor = GL11.glGetString(GL11.GL_VENDOR);
        } catch (Throwable ignored) {}
        if (vendor == null || vendor.trim().length() == 0) vendor = "Unknown Vendor";
        return "Display: " + w + "x" + h + " (" + vendor.trim() + ")";
    }

    /**
     * Returns null instead of a blank string so the caller can leave the line out.
     */
    public static String getGpuRenderer() {
        try {
            String r = GL11.glGetString(GL11.GL_RENDERER);
            return (r != null && r.trim().length() > 0) ? r.trim() : null;
        } catch (Throwable ignored) {}
        return null;
    }

    public static String getGlVersion() {
        try {
            String v = GL11.glGetString(GL11.GL_VERSION);
            return (v != null && v.trim().length() > 0) ? v.trim() : null;
        } catch (Throwable ignored) {}
        return null;
    }

    @ForgeSubscribe
    public void onRenderGameOverlayText(RenderGameOverlayEvent.Text event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Returns without touching the event unless field_74330_P is set, so the event keeps its
        // normal handling.
        if (mc == null || mc.field_71474_y == null || !mc.field_71474_y.field_74330_P) return;

        // Cancelling the event and then drawing both lists below makes this method the one that
        // renders them.
        event.setCanceled(true);

        // Any right-hand lines added earlier are discarded and replaced by the fixed order below.
        event.right.clear();
        event.right.add(getJavaVersionString());

        long maxMem = Runtime.getRuntime().maxMemory();
        long total = Runtime.getRuntime().totalMemory();
        long free = Runtime.getRuntime().freeMemory();
        long usedMem = total - free;

        // Percentages use integer division against maxMemory. Example: max 1024 MB, total 512 MB
        // and free 128 MB give used 384 MB, "Mem: 37% 384/1024MB" (37.5 truncated) and "Allocated:
        // 50% 512MB"; a non-positive max gives 0%.
        long memPercent = (maxMem > 0) ? (usedMem * 100L / maxMem) : 0L;
        long memMB = usedMem / 1024L / 1024L;
        long maxMemMB = maxMem / 1024L / 1024L;

        long allocPercent = (maxMem > 0) ? (total * 100L / maxMem) : 0L;
        long allocMB = total / 1024L / 1024L;

        event.right.add("Mem: " + memPercent + "% " + memMB + "/" + maxMemMB + "MB");
        event.right.add("Allocated: " + allocPercent + "% " + allocMB + "MB");
        // Blank entries are skipped when drawing but keep their row index, so they act as spacers.
        event.right.add("");

        // Insert CPU line (detects synchronously if the background thread has not finished yet)
        event.right.add(getCpuString());

        event.right.add("");
        event.right.add(getDisplayString());

        // Left out when null, which moves every later line up one row.
        String gpu = getGpuRenderer();
        if (gpu != null && gpu.length() > 0) {
            event.right.add(gpu);
        }

        String glver = getGlVersion();
        if (glver != null && glver.length() > 0) {
            event.right.add(glver);
        }

        FontRenderer font = mc.field_71466_p;
        int rightSide = event.resolution.func_78326_a();
        // Row i sits at y = 2 + 10i, and its box runs from y-1 to y+8, leaving a one-pixel gap
        // between rows.
        int lineHeight = 10;

        // Left lines keep the order they arrived in; the box spans x from 1 to width+3, one pixel
        // either side of text drawn at x 2.
        for (int i = 0; i < event.left.size(); i++) {
            String line = event.left.get(i);
            if (line == null || line.trim().length() == 0) continue;
            int y = 2 + i * lineHeight;
            int w = font.func_78256_a(line);
            func_73734_a(1, y - 1, 2 + w + 1, y + 8, BG_COLOR);
            font.func_78276_b(line, 2, y, TEXT_COLOR);
        }

        for (int i = 0; i < event.right.size(); i++) {
            String line = event.right.get(i);
            if (line == null || line.trim().length() == 0) continue;
            int y = 2 + i * lineHeight;
            int w = font.func_78256_a(line);
            // Right-aligned 2 pixels from the edge. Example: rightSide 320 and a 100-pixel line
            // give x 218 and a box from 217 to 319.
            int x = rightSide - w - 2;
            func_73734_a(x - 1, y - 1, rightSide - 1, y + 8, BG_COLOR);
            font.func_78276_b(line, x, y, TEXT_COLOR);
        }
    }
}
