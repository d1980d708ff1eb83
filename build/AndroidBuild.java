import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (no Android SDK here): run by exec-maven-plugin in generate-sources.
 * 1. Unpacks the classes of every AAR on the class path into target/classes (test-only AARs into target/test-classes).
 * 2. Compiles src/main/res together with the AARs' res/ with Debian's aapt (v1) into target/resources.ap_,
 *    after rewriting copies of the library resources into what aapt v1 reads.
 * 3. Writes the R classes (the app's, one per library package) and BuildConfig into target/generated-sources/r.
 * Usage: java build/AndroidBuild.java PROJECT_DIR
 */
public class AndroidBuild {
    static final String APP_PACKAGE = "com.velnelin.air2san";
    /** R classes of the app's own libraries, with the prefix of the symbols each one holds. */
    static final Map<String, String> OWN_LIBRARY_R = Map.of("com.velnelin.texacloudlib_industry4", "texacloudlib_");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final long OLD = 946684800000L; // 2000-01-01: unpacked classes never look newer than sources

    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<String> compile = readClasspath(target.resolve("cp-compile.txt"));
        List<String> test = readClasspath(target.resolve("cp-test.txt"));
        List<String> compileAars = compile.stream().filter(p -> p.endsWith(".aar")).collect(Collectors.toList());
        List<String> testAars = test.stream().filter(p -> p.endsWith(".aar") && !compile.contains(p)).collect(Collectors.toList());
        unpackClasses(compileAars, testAars);
        String androidAll = compile.stream().filter(p -> p.contains("android-all")).findFirst().orElseThrow();
        List<Library> libs = extractResources(compileAars);
        compileResources(libs, androidAll);
        writeBuildConfig();
    }

    static List<String> readClasspath(Path file) throws IOException {
        String text = Files.readString(file).trim();
        return text.isEmpty() ? List.of() : Arrays.asList(text.split(File.pathSeparator));
    }

    // ---------------------------------------------------------------- classes

    static void unpackClasses(List<String> compileAars, List<String> testAars) throws IOException {
        Path stamp = target.resolve("aar-stamp.txt");
        String wanted = String.join("\n", compileAars) + "\n--\n" + String.join("\n", testAars);
        if (Files.exists(stamp) && Files.readString(stamp).equals(wanted)) return;
        // The AAR set changed: drop what an earlier unpack wrote (the compilers write the rest again).
        deleteTree(target.resolve("classes"));
        deleteTree(target.resolve("test-classes"));
        for (String aar : compileAars) unpackAar(Paths.get(aar), target.resolve("classes"));
        for (String aar : testAars) unpackAar(Paths.get(aar), target.resolve("test-classes"));
        Files.writeString(stamp, wanted);
    }

    static void unpackAar(Path aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        ZipEntry c;
                        while ((c = in.getNextEntry()) != null) {
                            String cn = c.getName();
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                            Path dest = out.resolve(cn);
                            Files.createDirectories(dest.getParent());
                            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                            dest.toFile().setLastModified(OLD);
                        }
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- resources

    static class Library {
        String name, pkg;
        Path res;           // rewritten copy, or null when the AAR has no resources
        List<String> rTxt = List.of();
    }

    static List<Library> extractResources(List<String> aars) throws IOException {
        Path root = target.resolve("aar-res");
        deleteTree(root);
        List<Library> libs = new ArrayList<>();
        int i = 0;
        for (String aar : aars) {
            Library lib = new Library();
            lib.name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = root.resolve(String.format("%03d-%s", i++, lib.name));
            try (ZipFile zip = new ZipFile(aar)) {
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) lib.pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        lib.rTxt = Arrays.asList(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n"));
                    } else if (n.startsWith("res/")) {
                        hasRes = true;
                        Path dest = dir.resolve(n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest); }
                    }
                }
                if (hasRes) lib.res = dir.resolve("res");
            }
            libs.add(lib);
        }
        // Dependents before what they depend on: the first -S wins, and material overrides appcompat.
        libs.sort(Comparator.comparingInt(l -> l.name.startsWith("material-") ? 0 : 1));
        return libs;
    }

    /** Resources of values folders: the rewrites aapt v1 needs. */
    static String rewriteValues(String xml, Map<String, String> macros) {
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
        xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        xml = xml.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
        Matcher m = Pattern.compile("(?s)(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return replaceMacros(sb.toString(), macros);
    }

    static String replaceMacros(String xml, Map<String, String> macros) {
        xml = xml.replace("@navigation/", "@xml/");
        if (macros.isEmpty() || !xml.contains("@macro/")) return xml;
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(resolveMacro(m.group(1), macros, 0)));
        m.appendTail(sb);
        return sb.toString();
    }

    static String resolveMacro(String name, Map<String, String> macros, int depth) {
        String v = macros.getOrDefault(name, "@null").trim();
        if (depth < 20 && v.startsWith("@macro/")) return resolveMacro(v.substring(7), macros, depth + 1);
        return v;
    }

    /** Copies a res folder with every rewrite, navigation folders moved to xml. Returns the navigation names. */
    static Set<String> rewriteResTree(Path src, Path dest) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        Set<String> navigation = new HashSet<>();
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            String outFolder = folder;
            if (folder.startsWith("navigation")) {
                outFolder = "xml" + folder.substring("navigation".length());
                navigation.add(f.getFileName().toString().replaceAll("\\..*$", ""));
            }
            Path out = dest.resolve(outFolder).resolve(f.getFileName().toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String xml = Files.readString(f);
            if (folder.startsWith("values")) xml = rewriteValues(xml, macros);
            else xml = unwrapDataBinding(replaceMacros(xml.replace("\"@id/", "\"@+id/"), macros), f);
            Files.writeString(out, xml);
        }
        return navigation;
    }

    /** A data-binding layout (root &lt;layout&gt;): unwrapped, expressions dropped, the root tagged as the binding expects. */
    static String unwrapDataBinding(String xml, Path file) {
        if (!Pattern.compile("<layout\\b").matcher(xml).find()) return xml;
        String name = file.getFileName().toString().replaceAll("\\.xml$", "");
        String ns = "";
        Matcher lay = Pattern.compile("(?s)<layout\\b([^>]*)>").matcher(xml);
        if (lay.find()) ns = lay.group(1);
        xml = xml.replaceAll("(?s)<layout\\b[^>]*>", "").replaceAll("</layout>\\s*$", "").replaceAll("(?s)</layout>", "");
        xml = xml.replaceAll("(?s)<data\\b[^>]*/>", "").replaceAll("(?s)<data\\b[^>]*>.*?</data>", "");
        xml = xml.replaceAll("\\s+[A-Za-z_:]+=\"@=?\\{[^\"]*\\}\"", "");
        // Namespaces declared on <layout> go onto the new root element, with the root's tag.
        Matcher root = Pattern.compile("<([A-Za-z][A-Za-z0-9_.]*)(\\s|/|>)").matcher(xml);
        if (root.find()) {
            String head = xml.substring(root.start()).split(">", 2)[0];
            String tag = head.contains("android:tag=") ? "" : " android:tag=\"layout/" + name + "_0\"";
            String decl = Arrays.stream(ns.trim().split("\\s+(?=xmlns)")).filter(d -> d.startsWith("xmlns") && !head.contains(d.split("=")[0] + "=")).collect(Collectors.joining(" "));
            xml = xml.substring(0, root.end(1)) + (decl.isEmpty() ? "" : " " + decl) + tag + xml.substring(root.end(1));
        }
        return xml;
    }

    static void compileResources(List<Library> libs, String androidAll) throws Exception {
        Path work = target.resolve("res-work");
        deleteTree(work);
        Set<String> navigation = new HashSet<>();
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path out = work.resolve("app");
            navigation.addAll(rewriteResTree(appRes, out));
            resDirs.add(out);
        }
        for (Library lib : libs) {
            if (lib.res == null) continue;
            Path out = work.resolve(lib.res.getParent().getFileName().toString());
            navigation.addAll(rewriteResTree(lib.res, out));
            resDirs.add(out);
        }
        Path extra = frameworkAdditions(resDirs, androidAll, work);

        Path symbols = target.resolve("aapt-symbols");
        Files.createDirectories(symbols);
        Files.createDirectories(target.resolve("aapt-gen"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        if (extra != null) { cmd.add("-I"); cmd.add(extra.toString()); }
        cmd.addAll(List.of("-I", FRAMEWORK));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-m", "-J", target.resolve("aapt-gen").toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        run(cmd);
        writeRClasses(Files.readAllLines(symbols.resolve("R.txt")), libs, navigation);
    }

    /** Framework names newer than the API-29 framework-res.apk, as a tiny "android" package with their real ids. */
    static Path frameworkAdditions(List<Path> resDirs, String androidAll, Path work) throws Exception {
        Set<String> used = new TreeSet<>();
        Pattern attrName = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
        Pattern itemName = Pattern.compile("<(?:item|attr)\\s+name=\"android:([A-Za-z0-9_]+)\"");
        Pattern ref = Pattern.compile("[@?]android:(?:(attr|color|drawable|dimen|string|style|id|integer|bool|layout|anim|array)/)?([A-Za-z0-9_.]+)");
        for (Path d : resDirs) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String xml = Files.readString(f);
                    Matcher m = attrName.matcher(xml);
                    while (m.find()) used.add("attr/" + m.group(1));
                    m = itemName.matcher(xml);
                    while (m.find()) used.add("attr/" + m.group(1));
                    m = ref.matcher(xml);
                    while (m.find()) used.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
                }
            }
        }
        Path dump = target.resolve("framework-public.txt");
        if (!Files.exists(dump)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            StringBuilder names = new StringBuilder();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[^:]+): flags=0x([0-9a-f]+)");
                while ((line = r.readLine()) != null) {
                    Matcher m = spec.matcher(line);
                    if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) names.append(m.group(1)).append('\n');
                }
            }
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed");
            Files.writeString(dump, names);
        }
        Set<String> known = new HashSet<>(Files.readAllLines(dump));
        used.removeAll(known);
        if (used.isEmpty()) return null;
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        try (URLClassLoader loader = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (String u : used) {
                String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
                Integer id = null;
                try {
                    Field f = loader.loadClass("android.R$" + type).getField(name.replace('.', '_'));
                    id = f.getInt(null);
                } catch (ReflectiveOperationException ignored) { }
                if (id == null) continue;
                switch (type) {
                    case "attr": values.append("<attr name=\"").append(name).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"); break;
                    case "color": values.append("<color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                    case "style": values.append("<style name=\"").append(name).append("\"/>\n"); break;
                    default: values.append("<item type=\"").append(type).append("\" name=\"").append(name).append("\">@null</item>\n");
                }
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            }
        }
        Path dir = work.resolve("android-extra");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Path apk = work.resolve("android-extra.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---------------------------------------------------------------- R classes

    static void writeRClasses(List<String> rTxt, List<Library> libs, Set<String> navigation) throws IOException {
        Path out = target.resolve("generated-sources/r");
        // type -> name -> line (as aapt wrote it, with the app's final ids)
        Map<String, Map<String, String>> table = new TreeMap<>();
        for (String line : rTxt) {
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            table.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], line.trim());
        }
        if (table.containsKey("xml")) {
            Map<String, String> nav = new LinkedHashMap<>();
            for (String n : navigation) {
                String l = table.get("xml").get(n);
                if (l != null) nav.put(n, l.replaceFirst(" xml ", " navigation "));
            }
            if (!nav.isEmpty()) table.put("navigation", nav);
        }
        Set<String> written = new HashSet<>();
        written.add(writeR(out, APP_PACKAGE, table));
        Map<String, Map<String, Map<String, String>>> perPackage = new TreeMap<>();
        for (Library lib : libs) {
            if (lib.pkg == null || lib.rTxt.isEmpty()) continue;
            Map<String, Map<String, String>> own = perPackage.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            for (String line : lib.rTxt) {
                String[] p = line.trim().split(" ", 4);
                if (p.length < 4) continue;
                String l = table.getOrDefault(p[1], Map.of()).get(p[2]);
                if (l != null) own.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], l);
            }
        }
        OWN_LIBRARY_R.forEach((pkg, prefix) -> {
            Map<String, Map<String, String>> own = perPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            table.forEach((type, names) -> names.forEach((n, l) -> {
                if (n.startsWith(prefix)) own.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(n, l);
            }));
        });
        for (Map.Entry<String, Map<String, Map<String, String>>> e : perPackage.entrySet()) {
            if (!e.getKey().equals(APP_PACKAGE)) written.add(writeR(out, e.getKey(), e.getValue()));
        }
    }

    static String writeR(Path out, String pkg, Map<String, Map<String, String>> table) throws IOException {
        StringBuilder sb = new StringBuilder("/* Written by build/AndroidBuild.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : table.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String line : t.getValue().values()) {
                String[] p = line.split(" ", 4);
                if (p[0].equals("int[]")) {
                    sb.append("    public static final int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
                } else {
                    sb.append("    public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
                }
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        writeIfChanged(file, sb.toString());
        return pkg;
    }

    static void writeBuildConfig() throws IOException {
        String src = "/* Written by build/AndroidBuild.java. */\npackage " + APP_PACKAGE + ";\n\n"
                + "public final class BuildConfig {\n"
                + "  public static final boolean DEBUG = true;\n"
                + "  public static final String APPLICATION_ID = \"" + APP_PACKAGE + "\";\n"
                + "  public static final String BUILD_TYPE = \"debug\";\n"
                + "  public static final int VERSION_CODE = 1;\n"
                + "  public static final String VERSION_NAME = \"1.0.0\";\n"
                // The Realm schema version; Air2SanDBMigration migrates stores of version 0.
                + "  public static final long DB_VERSION = 1L;\n"
                + "}\n";
        writeIfChanged(target.resolve("generated-sources/r").resolve(APP_PACKAGE.replace('.', '/')).resolve("BuildConfig.java"), src);
    }

    // ---------------------------------------------------------------- helpers

    static void writeIfChanged(Path file, String content) throws IOException {
        if (Files.exists(file) && Files.readString(file).equals(content)) return;
        Files.createDirectories(file.getParent());
        Files.writeString(file, content);
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(output);
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed with exit code " + rc);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
