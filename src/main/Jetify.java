// Rewrites a library jar compiled against the old Android support library so that it names the
// androidx classes the app ships (what the Android build's jetifier does). Used by aapt.sh.
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Command-line tool: reads the jar named by the first argument and writes the renamed copy to the
 * path in the second.
 */
public class Jetify {

    /**
     * Rules are tried in insertion order and the first matching prefix wins. The ViewPager and
     * animation entries must therefore stay above the broader android/support/v4/view/ prefix, or
     * ViewPager would land in androidx/core/view.
     */
    static final Map<String, String> MOVES = new LinkedHashMap<>();

    static {
        MOVES.put("android/support/annotation/", "androidx/annotation/");
        MOVES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MOVES.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        MOVES.put("android/support/v4/view/", "androidx/core/view/");
        MOVES.put("android/support/v4/content/", "androidx/core/content/");
        MOVES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MOVES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        MOVES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MOVES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    }

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> move : MOVES.entrySet()) {
                    if (name.startsWith(move.getKey())) {
                        // Keeps the rest of the name after the matched prefix, so
                        // android/support/annotation/NonNull becomes androidx/annotation/NonNull.
                        return move.getValue() + name.substring(move.getKey().length());
                    }
                }
                // Names under no prefix, such as java/lang/String, pass through unchanged.
                return name;
            }
        };
        Path in = Path.of(args[0]);
        Path out = Path.of(args[1]);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Reads the whole entry first, so non-class entries are written back byte for
                // byte.
                byte[] bytes = zin.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // Flags 0 on the writer and the reader: nothing is recomputed, and the
                    // existing frames and max values pass through with their type names renamed.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // Only the name is carried over; a fresh entry lets the stream work out the size
                // and checksum for the rewritten bytes.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(bytes);
                zout.closeEntry();
            }
        }
    }
}
