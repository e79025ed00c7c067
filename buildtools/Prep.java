// Build step run by exec-maven-plugin in generate-sources (Java single-file program).
// Unpacks the AARs' classes for the compilers, compiles and links all resources with Debian's aapt2,
// writes the libraries' R classes, copies the sources that are not left out, and writes Robolectric's test config.
// Usage: java Prep.java <basedir> <android-all.jar> "<left-out prefixes>" "<included prefixes>"
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Each run redoes only the work that is not already done. Unpack markers, compiled library zips
 * and the stub symbol list carry over between runs. App resources, stable ids and library R
 * classes are rebuilt every run, and the copied sources and the test config are refreshed.
 */
public class Prep {
    /**
     * Set by main before anything else; every other method resolves its paths against these two,
     * so none of them works until main has assigned them.
     */
    static Path base, target;
    /**
     * Passed with -I to the app link only; the stub link runs without it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Written into each stable-id line, excluded when library R classes are written, and given to
     * the test config as the custom package.
     */
    static final String PKG = "com.evberen.mollie";

    /**
     * The calls depend on each other's files: unpack fills target/aar, which resources reads;
     * resources must link before libraryRClasses can read the linked R.txt; and the test config
     * points at the resources.ap_ that link writes. The third and fourth arguments may be omitted
     * and then mean empty lists.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = base.resolve("target");
        String androidAll = a[1];
        List<String> leftOut = words(a.length > 2 ? a[2] : ""), include = words(a.length > 3 ? a[3] : "");
        List<Path> aars = list(target.resolve("aars")), testAars = new ArrayList<>();
        // A test AAR whose file name matches a main AAR is skipped: foo-1.0.aar in both folders is
        // unpacked once, into target/classes only.
        Set<String> mainNames = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        for (Path p : list(target.resolve("aars-test")))
            if (!mainNames.contains(p.getFileName().toString())) testAars.add(p);
        // Keys are service file paths, so the TreeMap writes them in sorted order. Only main AARs
        // feed this map; test AARs get a throwaway one below.
        Map<String, List<String>> services = new TreeMap<>();
        for (Path aar : aars) unpack(aar, target.resolve("classes"), services);
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"), new TreeMap<>());
        // Written only after every main AAR is read, so each service file holds the merged lines
        // of all jars rather than whichever jar was unpacked last.
        writeServices(services);
        resources(aars, androidAll);
        copySources(leftOut, include);
        testConfig();
    }

    /**
     * Splits on runs of whitespace; the filter drops the empty token a blank or leading-space
     * string yields, so "" gives an empty list and " a/ b/" gives [a/, b/].
     */
    static List<String> words(String s) {
        return Arrays.stream(s.trim().split("\\s+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    /**
     * A missing folder gives an empty list. Sorting fixes the unpack order, so when two AARs hold
     * the same class path the later one's file is kept; the same order becomes the order of -R
     * overlays in the link.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Only a trailing .aar goes: foo-1.0.aar becomes foo-1.0, which names both the target/aar
     * folder and the marker files.
     */
    static String name(Path aar) {
        return aar.getFileName().toString().replaceAll("\\.aar$", "");
    }

    // classes.jar and libs/*.jar into the output folder; res/, R.txt and the manifest into target/aar/<name>.
    static void unpack(Path aar, Path out, Map<String, List<String>> services) throws IOException {
        Path dir = target.resolve("aar").resolve(name(aar));
        // An AAR counts as done only when both markers exist: .done in its target/aar folder and
        // .aar-<name> in this output folder.
        boolean done = Files.exists(dir.resolve(".done")) && Files.exists(out.resolve(".aar-" + name(aar)));
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // A done AAR's jars are still read for service entries, because the services
                    // map starts empty each run and writeServices needs every entry.
                    if (!done) unjar(z.getInputStream(e), out, services);
                    else collectServices(z.getInputStream(e), services);
                } else if (!done && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    // Only res/ files, R.txt and the manifest are copied; every other AAR entry is
                    // ignored.
                    Path p = dir.resolve(n);
                    Files.createDirectories(p.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        // Markers are written only after the whole AAR was read, so a run that fails midway leaves
        // none and the next run unpacks it again. The folder is created here because an AAR with
        // no res, R.txt or manifest never made it.
        Files.createDirectories(dir);
        Files.write(dir.resolve(".done"), new byte[0]);
        Files.createDirectories(out);
        Files.write(out.resolve(".aar-" + name(aar)), new byte[0]);
    }

    /**
     * Copies a jar's entries into the output folder. Service files go to the map instead of to
     * disk, and every other META-INF entry is dropped except .kotlin_module files.
     */
    static void unjar(InputStream jar, Path out, Map<String, List<String>> services) throws IOException {
        try (ZipInputStream z = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.startsWith("META-INF/services/")) { addServices(n, z, services); continue; }
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                Path p = out.resolve(n);
                Files.createDirectories(p.getParent());
                // The ZipInputStream stops at the end of the current entry, so this copies just
                // that entry; an existing file at the same path is replaced.
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Used for a done AAR: reads only the service entries and writes nothing to disk.
     */
    static void collectServices(InputStream jar, Map<String, List<String>> services) throws IOException {
        try (ZipInputStream z = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; )
                if (e.getName().startsWith("META-INF/services/") && !e.isDirectory()) addServices(e.getName(), z, services);
        }
    }

    /**
     * Lines are trimmed, so a CRLF file gives the same names. Blank lines and names already listed
     * are dropped, and first-seen order is kept. Example: jar A lists x.Impl and jar B lists
     * x.Impl and y.Impl, giving [x.Impl, y.Impl].
     */
    static void addServices(String n, InputStream in, Map<String, List<String>> services) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        List<String> l = services.computeIfAbsent(n, k -> new ArrayList<>());
        for (String line : text.split("\n"))
            if (!line.trim().isEmpty() && !l.contains(line.trim())) l.add(line.trim());
    }

    /**
     * Each key is an entry path such as META-INF/services/<interface>, placed under
     * target/classes; the written file ends with a newline.
     */
    static void writeServices(Map<String, List<String>> services) throws IOException {
        for (Map.Entry<String, List<String>> e : services.entrySet()) {
            Path p = target.resolve("classes").resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, (String.join("\n", e.getValue()) + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Stderr is merged into stdout and all output is read before waitFor, so the process cannot
     * stall on a full pipe nobody reads. With a builder, the caller gets the text whatever the
     * exit code; without one, the text is printed only when the command fails.
     */
    static int run(List<String> cmd, StringBuilder output) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (output != null) output.append(out);
        else if (rc != 0) System.err.println(out);
        return rc;
    }

    static void check(List<String> cmd) throws Exception {
        if (run(cmd, null) != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    /**
     * Compiles each library's res once and the app's res every run, and writes the stable ids. It
     * then links everything into resources.ap_ and R.txt, retrying with a stub for framework
     * symbols that the framework package lacks.
     */
    static void resources(List<Path> aars, String androidAll) throws Exception {
        Path flats = target.resolve("flats");
        Files.createDirectories(flats);
        List<String> overlays = new ArrayList<>();
        for (Path aar : aars) {
            Path res = target.resolve("aar").resolve(name(aar)).resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path zip = flats.resolve(name(aar) + ".zip");
            // An existing zip is reused, so a library is macro-inlined and compiled only once
            // after its AAR was unpacked; removing target/flats makes both happen again.
            if (!Files.exists(zip)) {
                inlineMacros(res);
                check(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
            }
            overlays.add(zip.toString());
        }
        Path appZip = flats.resolve("app.zip");
        // Deleted every run so app resource changes are always recompiled and a removed
        // src/main/res leaves no old zip behind.
        Files.deleteIfExists(appZip);
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            check(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString()));
            // Added after every library zip, so it is the last -R in the link command.
            overlays.add(appZip.toString());
        }
        Path ids = target.resolve("stable-ids.txt");
        Files.write(ids, stableIds(appRes).getBytes(StandardCharsets.UTF_8));
        Path stub = target.resolve("android-stub.apk");
        // Entries look like attr/foo. The list from earlier runs is loaded so the stub is built
        // before the first link instead of being found again through failed links.
        Set<String> missing = new TreeSet<>();
        Path stubList = target.resolve("android-stub.txt");
        if (Files.exists(stubList)) missing.addAll(Files.readAllLines(stubList));
        // Each failed link adds the newly reported framework symbols, rebuilds the stub and links
        // again. It gives up when a failure reports nothing new or when attempt 31 fails, so at
        // most 32 links run.
        for (int attempt = 0; ; attempt++) {
            if (!missing.isEmpty()) {
                buildStub(missing, androidAll, stub);
                Files.write(stubList, missing);
            }
            List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK));
            // The stub becomes a second -I only when it has symbols; an empty set builds no stub.
            if (!missing.isEmpty()) cmd.addAll(List.of("-I", stub.toString()));
            cmd.addAll(List.of("--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                    "--auto-add-overlay", "--min-sdk-version", "23", "--target-sdk-version", "35",
                    "--extra-packages", "com.daldebex.comiclib", "--stable-ids", ids.toString(),
                    "--output-text-symbols", target.resolve("R.txt").toString(),
                    "-o", target.resolve("resources.ap_").toString()));
            for (String o : overlays) cmd.addAll(List.of("-R", o));
            StringBuilder out = new StringBuilder();
            if (run(cmd, out) == 0) break;
            // Example: the output "attribute 'android:attr/foo' not found" adds attr/foo; the
            // quotes around the name are optional.
            Matcher m = Pattern.compile("(?:resource|attribute) '?android:([a-z]+)/([A-Za-z0-9_.]+)'? not found").matcher(out);
            int before = missing.size();
            while (m.find()) missing.add(m.group(1) + "/" + m.group(2));
            // No new symbol means the failure has another cause, so the whole output is printed
            // before failing.
            if (missing.size() == before || attempt > 30) {
                System.err.println(out);
                throw new IllegalStateException("aapt2 link failed");
            }
        }
        // Runs only after a successful link, when target/R.txt holds the linked ids.
        libraryRClasses(aars);
    }

    // aapt2 2.19 does not know <macro>: put each macro's value where it is referenced.
    static void inlineMacros(Path res) throws IOException {
        // The first pass gathers every definition in all XML files of this res into one map, then
        // strips it with the whitespace after it, so a macro defined in values can be used in a
        // layout. The second pass replaces references followed by < or a quote. Example: <macro
        // name="m">@string/x</macro> and android:text="@macro/m" give android:text="@string/x".
        // Only definitions whose value has no < match. Edits land in the unpacked copy under
        // target/aar.
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String t = Files.readString(f);
            Matcher m = def.matcher(t);
            boolean found = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); found = true; }
            if (found) Files.writeString(f, def.matcher(t).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        for (Path f : files) {
            String t = Files.readString(f), u = t;
            for (Map.Entry<String, String> e : macros.entrySet()) u = u.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                    .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            if (!u.equals(t)) Files.writeString(f, u);
        }
    }

    // A small apk of package android (aapt2 gives it id 0x01) with the newer framework symbols, at their real SDK 35 ids.
    static void buildStub(Set<String> symbols, String androidAll, Path out) throws Exception {
        // Wiped so the stub holds exactly the given symbols.
        Path dir = target.resolve("android-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>");
        StringBuilder x = new StringBuilder("<resources>\n");
        // The class loader has no parent, so android.R is read from the android-all jar and never
        // from the running JVM's classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (String s : symbols) {
                // Split at the first slash: attr/foo gives type attr and name foo.
                String type = s.substring(0, s.indexOf('/')), n = s.substring(s.indexOf('/') + 1);
                // R field names use underscores where resource names have dots, so style Theme.Foo
                // is read from field Theme_Foo. A symbol with no such field throws and ends the
                // build.
                int id = cl.loadClass("android.R$" + type).getField(n.replace('.', '_')).getInt(null);
                // Each symbol gets a placeholder value of its type, because only its name and id
                // matter to the link; types not listed become a bare item.
                switch (type) {
                    // The format lists every value kind, so any use of the attribute passes
                    // aapt2's format check.
                    case "attr": x.append("<attr name=\"").append(n).append("\" format=\"reference|color|boolean|integer|float|dimension|string|fraction\"/>\n"); break;
                    case "color": x.append("<color name=\"").append(n).append("\">#FF000000</color>\n"); break;
                    case "dimen": x.append("<dimen name=\"").append(n).append("\">0dp</dimen>\n"); break;
                    case "style": x.append("<style name=\"").append(n).append("\"/>\n"); break;
                    case "string": x.append("<string name=\"").append(n).append("\"></string>\n"); break;
                    case "integer": x.append("<integer name=\"").append(n).append("\">0</integer>\n"); break;
                    case "bool": x.append("<bool name=\"").append(n).append("\">false</bool>\n"); break;
                    case "drawable": x.append("<drawable name=\"").append(n).append("\">#00000000</drawable>\n"); break;
                    default: x.append("<item type=\"").append(type).append("\" name=\"").append(n).append("\"/>\n");
                }
                // Pins the symbol to the id read from android-all.
                x.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, n, id));
            }
        }
        Files.writeString(dir.resolve("res/values/public.xml"), x.append("</resources>\n").toString());
        Path zip = dir.resolve("res.zip");
        check(List.of("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString()));
        // Linked without -I, so the stub stands alone as package android.
        check(List.of("aapt2", "link", "--manifest",
                dir.resolve("AndroidManifest.xml").toString(), "-o", out.toString(), zip.toString()));
    }

    // The committed R.java files keep their ids: name = id lines for the resources that res/ defines.
    static String stableIds(Path appRes) throws IOException {
        // Both R.java files must exist, or reading them throws. A class line sets the current
        // type, and each int field under it records type/name with its id as eight hex digits.
        // Long.decode takes hex or decimal and intValue keeps the low 32 bits, so 2131230720
        // becomes 0x7f080000. The styleable type is skipped. When both files hold the same
        // type/name, the second file's id wins.
        Map<String, String> rIds = new TreeMap<>();
        for (String r : List.of("src/main/java/com/evberen/mollie/R.java", "src/main/java/com/daldebex/comiclib/R.java")) {
            String type = null;
            for (String line : Files.readAllLines(base.resolve(r))) {
                Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
                if (c.find()) { type = c.group(1); continue; }
                Matcher f = Pattern.compile("static (?:final )?int (\\w+) = (-?\\w+);").matcher(line);
                if (type != null && !type.equals("styleable") && f.find())
                    rIds.put(type + "/" + f.group(1), String.format("0x%08x", Long.decode(f.group(2)).intValue()));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String res : definedResources(appRes)) {
            // R fields use underscores, so style/Theme.App is looked up as style/Theme_App while
            // its line keeps the dotted name. Only resources that res defines and a committed
            // R.java lists get a line.
            String id = rIds.get(res.replace('.', '_'));
            if (id != null) sb.append(PKG).append(':').append(res).append(" = ").append(id).append('\n');
        }
        return sb.toString();
    }

    /**
     * Collects type/name for each resource src/main/res defines; an absent folder gives an empty
     * set.
     */
    static Set<String> definedResources(Path appRes) throws IOException {
        Set<String> names = new TreeSet<>();
        if (!Files.isDirectory(appRes)) return names;
        Pattern val = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|integer|bool|array|attr|item|declare-styleable|plurals|drawable)\\b([^>]*?)name=\"([^\"]+)\"([^>]*)>");
        Pattern idp = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(appRes)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // Qualifiers are cut from the folder name: values-night gives values and drawable-hdpi
            // gives drawable.
            String dir = f.getParent().getFileName().toString().replaceAll("-.*", ""), fn = f.getFileName().toString();
            if (dir.equals("values")) {
                String t = Files.readString(f);
                Matcher m = val.matcher(t);
                while (m.find()) {
                    String tag = m.group(1), attrs = m.group(2) + m.group(4);
                    // string-array and integer-array share the array type.
                    if (tag.endsWith("array")) tag = "array";
                    // An item counts only with a type attribute; this drops the untyped items
                    // inside styles and arrays.
                    if (tag.equals("item")) {
                        Matcher ty = Pattern.compile("type=\"(\\w+)\"").matcher(attrs);
                        if (!ty.find()) continue;
                        tag = ty.group(1);
                    }
                    // Styleable entries are skipped, since stableIds keeps no styleable ids.
                    if (tag.equals("declare-styleable")) continue;
                    names.add(tag + "/" + m.group(3));
                }
            } else {
                // The name runs up to the first dot: ic_back.9.png under drawable-hdpi gives
                // drawable/ic_back.
                names.add(dir + "/" + fn.substring(0, fn.indexOf('.')));
                // XML files in these folders can also declare ids with @+id/.
                if (fn.endsWith(".xml")) {
                    Matcher m = idp.matcher(Files.readString(f));
                    while (m.find()) names.add("id/" + m.group(1));
                }
            }
        }
        return names;
    }

    // R classes of the libraries, from each AAR's R.txt with the linked table's ids.
    static void libraryRClasses(List<Path> aars) throws IOException {
        // R.txt lines hold kind, type, name and value, as in int attr foo 0x7f010000; splitting
        // into at most four parts keeps an int[] value whole with its inner spaces. Each library's
        // own R.txt picks the symbols for its R class, but the ids come from the linked table, and
        // symbols the link did not produce are omitted. AARs with the same package merge into one
        // R class, with duplicates removed by the TreeSet.
        Map<String, String> linked = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) linked.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, Map<String, TreeSet<String>>> byPkg = new TreeMap<>();
        for (Path aar : aars) {
            Path dir = target.resolve("aar").resolve(name(aar));
            Path rtxt = dir.resolve("R.txt"), man = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            // An AAR whose manifest has no package attribute, or has the app's package, gets no
            // class here.
            if (!pm.find() || pm.group(1).equals(PKG)) continue;
            Map<String, TreeSet<String>> types = byPkg.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String v = linked.get(p[1] + " " + p[2]);
                if (v == null) continue;
                String kind = v.substring(0, v.indexOf(' ')), value = v.substring(v.indexOf(' ') + 1);
                String decl = kind.equals("int[]") ? "public static int[] " + p[2] + " = " + value + ";"
                        : "public static int " + p[2] + " = " + value + ";";
                types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(decl);
            }
        }
        Path out = target.resolve("generated-sources/r");
        // Cleared so a package no longer among the AARs leaves no R.java behind.
        deleteTree(out);
        for (Map.Entry<String, Map<String, TreeSet<String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            Path f = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
    }

    // The sources that compile: src/main/java less the pom's left-out list, and stubs/.
    static void copySources(List<String> leftOut, List<String> include) throws IOException {
        // stubs/ is walked after src/main/java, so where both hold the same relative path the
        // stubs file ends up in gen-src. Only .kt and .java files are copied.
        Path out = target.resolve("gen-src");
        Set<Path> wanted = new HashSet<>();
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                // A src/main/java file is left out when its path starts with a left-out prefix and
                // no included prefix. With left-out com/a/ and included com/a/keep/, com/a/X.kt is
                // dropped and com/a/keep/Y.kt is copied. Files under stubs/ are never left out.
                boolean out1 = root.endsWith("java") && leftOut.stream().anyMatch(rel::startsWith)
                        && include.stream().noneMatch(rel::startsWith);
                if (out1 || !(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                Path dest = out.resolve(rel);
                wanted.add(dest);
                // An unchanged file is not rewritten, so its modification time stays.
                if (Files.exists(dest) && Arrays.equals(Files.readAllBytes(dest), Files.readAllBytes(f))) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Files in gen-src not copied this run are deleted, so a newly left-out or removed source
        // stops compiling; empty folders stay.
        if (Files.isDirectory(out)) {
            List<Path> stale;
            try (Stream<Path> s = Files.walk(out)) { stale = s.filter(Files::isRegularFile).filter(p -> !wanted.contains(p)).collect(Collectors.toList()); }
            for (Path p : stale) Files.delete(p);
        }
    }

    /**
     * Robolectric reads this from test-classes. It points at the manifest and at the resources.ap_
     * that link writes, so resources must have run first.
     */
    static void testConfig() throws IOException {
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + PKG + "\n");
    }

    /**
     * Reverse path order puts a/b before a, so each folder is empty by the time it is deleted; a
     * nonexistent path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
