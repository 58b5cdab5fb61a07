// The build's resource step (run by Maven in generate-sources, with the JDK's single-file launcher):
//  1. unpacks the AARs that maven-dependency-plugin copied to target/aars, and extracts their classes (target/aar-classes,
//     copied afresh into target/classes on every build);
//  2. rewrites the AARs' and the app's resources into syntax that Debian's aapt 1 reads (target/aar-res);
//  3. links them with aapt against framework-res.apk (plus a one-attribute stub for android:lStar), writing R.java for the app
//     and every library package whose classes use their own R, and target/resources.ap_;
//  4. writes Robolectric's test_config.properties;
//  5. copies src/main/java, less the files named in left-out.txt, to target/generated-sources/app, which the compilers read.
// Usage: java tools/AndroidRes.java <basedir> <app package>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    /**
     * Linked with -I as the base package, so android: attributes and resources resolve against the
     * ids it defines.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Resource directories whose -vN qualifier names a higher API are skipped by normalize; the
     * default of 29 can be changed with the system property aapt.maxApi, e.g. -Daapt.maxApi=30
     * keeps values-v30 but still drops values-v31.
     */
    static final int MAX_API = Integer.getInteger("aapt.maxApi", 29);
    // attrs newer than Debian's framework-res, at their real ids (android.R$attr of android-all 35)
    static final String[][] STUB_ATTRS = {{"lStar", "float", "0x01010647"}};

    /**
     * Set once at the start of main; every helper resolves its paths against them, so none may run
     * before main has set them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        String appPackage = args[1];
        target = base.resolve("target");
        // Runs before the up-to-date check, so a change to left-out.txt or the sources takes
        // effect even when the linked resources are reused.
        copySources();
        Path aars = target.resolve("aars");
        Path fingerprintFile = target.resolve("aar/.fingerprint");
        // Taken before the AARs are deleted at the end of a full run, so the stored value
        // describes the same listing that was linked.
        String fingerprint = fingerprint(aars);
        // All three must hold: the linked package exists, the stored fingerprint equals the new
        // one, and the generated R sources exist. If any is false, everything is rebuilt.
        if (Files.isRegularFile(target.resolve("resources.ap_")) && Files.isRegularFile(fingerprintFile)
                && Files.readString(fingerprintFile).equals(fingerprint)
                && Files.isDirectory(target.resolve("generated-sources/r"))) {
            // The test config and target/classes are still rewritten on this path, because
            // freshClasses always deletes and refills target/classes from aar-classes.
            writeTestConfig(appPackage);
            freshClasses();
            System.out.println("[AndroidRes] resources up to date");
            return;
        }
        // Earlier outputs are removed first, so unpacked files, rewritten resources or R classes
        // of an AAR that is no longer listed can't linger.
        deleteTree(target.resolve("aar"));
        deleteTree(target.resolve("aar-res"));
        deleteTree(target.resolve("generated-sources/r"));
        Set<String> rPackages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        // One map shared by every resource set and filled before any set is rewritten, so a macro
        // defined in one library resolves in another. A later put replaces an earlier one, and the
        // app is read after the AARs, so the app's definition wins on a clash.
        Map<String, String> macros = new HashMap<>();
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted by name so that unpacking and the -S order are the same on every build; a
            // missing target/aars directory makes Files.list throw here.
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path classes = target.resolve("aar-classes");
        // Emptied so that classes of an AAR that is no longer listed do not survive into
        // target/classes.
        deleteTree(classes);
        Files.createDirectories(classes);
        List<Path> unpackedRes = new ArrayList<>();
        for (Path aar : aarFiles) {
            // The unpacked directory takes the file name less .aar, e.g. foo-1.0.aar unpacks to
            // target/aar/foo-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            unzip(aar, dir, null);
            for (Path jar : jarsOf(dir)) {
                // R references are collected from every jar before extraction, so a package gets
                // an R class whenever any of its classes refers to one.
                rPackages.addAll(rReferences(jar));
                // The filter keeps class files and Kotlin module files anywhere, and every other
                // entry outside META-INF; e.g. META-INF/x.kotlin_module is kept but
                // META-INF/MANIFEST.MF is dropped. Every jar goes into the same directory, so a
                // later jar's entry replaces an earlier one of the same name.
                unzip(jar, classes, e -> e.endsWith(".class") || e.endsWith(".kotlin_module") || !e.startsWith("META-INF/"));
            }
            // An AAR without a res directory contributes classes only.
            if (Files.isDirectory(dir.resolve("res"))) {
                unpackedRes.add(dir.resolve("res"));
                collectMacros(dir.resolve("res"), macros);
            }
        }
        if (Files.isDirectory(appRes)) {
            collectMacros(appRes, macros);
            // The app's set is added to resDirs before any library's; aapt gives priority to the
            // first -S directory that has a match, so app resources override library ones of the
            // same name.
            Path out = target.resolve("aar-res/_app");
            normalize(appRes, out, macros);
            resDirs.add(out);
        }
        for (Path res : unpackedRes) {
            // Each library's rewritten set is named after its unpacked directory, e.g.
            // target/aar-res/foo-1.0.
            Path out = target.resolve("aar-res").resolve(res.getParent().getFileName());
            normalize(res, out, macros);
            resDirs.add(out);
        }
        // --extra-packages lists only additional packages; android's R comes from the framework
        // and the app's own R is generated without it.
        rPackages.remove("android");
        rPackages.remove(appPackage);
        // Built before the link command because the command names the stub with -I, ahead of the
        // framework.
        Path stub = androidStub();
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m writes R.java under package directories in -J; --auto-add-overlay lets a later -S set
        // add resources that no earlier set defines.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", stub.toString(), "-I", FRAMEWORK,
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (!rPackages.isEmpty()) {
            cmd.add("--extra-packages");
            // aapt expects the packages joined by colons, e.g. androidx.core:androidx.appcompat.
            cmd.add(String.join(":", rPackages));
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        // run throws when aapt exits with a non-zero code, so a failed link never reaches the
        // fingerprint write below and the next build links again.
        run(cmd);
        addNavigationClasses(rDir);
        writeTestConfig(appPackage);
        // The fingerprint is written only after the link and R post-processing have finished, so
        // an interrupted run is redone in full.
        deleteTree(aars);
        Files.createDirectories(fingerprintFile.getParent());
        Files.writeString(fingerprintFile, fingerprint);
        freshClasses();
        System.out.println("[AndroidRes] linked " + resDirs.size() + " resource sets; R for " + appPackage + " and " + rPackages.size() + " library packages");
    }

    /**
     * target/classes gets the AARs' classes afresh and nothing else, so that a class compiled from
     * a source that is now left out can't stand in for it.
     */
    static void freshClasses() throws IOException {
        // Files.walk lists each directory before its contents, so every file's parent directory
        // already exists in the copy; the root relativizes to an empty path and maps to
        // target/classes itself.
        Path from = target.resolve("aar-classes");
        Path to = target.resolve("classes");
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(dest);
                } else {
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---- sources ----

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("generated-sources/app");
        Set<String> leftOut = new HashSet<>();
        // One path per line relative to src/main/java with forward slashes, e.g.
        // com/example/Foo.java; lines are trimmed, and blank lines and lines starting with # are
        // ignored.
        Path list = base.resolve("left-out.txt");
        if (Files.isRegularFile(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line);
            }
        }
        // The output is rebuilt each time, so a file newly listed in left-out.txt disappears from
        // the compiled sources.
        deleteTree(out);
        int copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators are turned into '/' so the relative path matches the entries of
                // left-out.txt on any platform.
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (leftOut.contains(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                copied++;
            }
        }
        System.out.println("[AndroidRes] sources: " + copied + " compiled, " + leftOut.size() + " left out (left-out.txt)");
    }

    // ---- fingerprint ----

    static String fingerprint(Path aars) throws IOException {
        // One line per input. AARs give name and size; the app's resources, assets, manifest and
        // this script give relative path, modification time in milliseconds and size, e.g.
        // src/main/res/values/strings.xml:1234:512. Sorting keeps the text stable between runs,
        // and listing this script means editing it forces a full relink.
        StringBuilder sb = new StringBuilder();
        if (Files.isDirectory(aars)) {
            try (Stream<Path> s = Files.list(aars)) {
                for (Path p : s.sorted().collect(Collectors.toList())) sb.append(p.getFileName()).append(':').append(Files.size(p)).append('\n');
            }
        }
        for (String f : List.of("src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "tools/AndroidRes.java")) {
            Path p = base.resolve(f);
            // Inputs that do not exist contribute nothing, so a project without assets still gets
            // a stable fingerprint.
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path q : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    sb.append(base.relativize(q)).append(':').append(Files.getLastModifiedTime(q).toMillis()).append(':').append(Files.size(q)).append('\n');
            }
        }
        return sb.toString();
    }

    // ---- AARs ----

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first and libs jars follow in name order; since extraction replaces
        // existing files, a libs jar's class wins over a same-named one from classes.jar.
        if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        return jars;
    }

    /**
     * Matches internal class names such as androidx/core/R$string in a class file; group 1,
     * androidx/core, becomes the package androidx.core. Only lowercase R inner class names match.
     */
    static final Pattern R_REF = Pattern.compile("([A-Za-z0-9_]+(?:/[A-Za-z0-9_]+)*)/R\\$[a-z]+");

    /** Packages whose R classes the jar's classes refer to (from the class files' constant pools). */
    static Set<String> rReferences(Path jar) throws IOException {
        Set<String> found = new TreeSet<>();
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (!e.getName().endsWith(".class")) continue;
                // ISO-8859-1 maps each byte to exactly one char, so binary class data always
                // decodes, and the ASCII names in its constant pool keep their letters.
                String text = new String(zin.readAllBytes(), StandardCharsets.ISO_8859_1);
                Matcher m = R_REF.matcher(text);
                while (m.find()) found.add(m.group(1).replace('/', '.'));
            }
        }
        return found;
    }

    /**
     * The filter sees the entry's full path inside the archive, e.g. META-INF/MANIFEST.MF.
     */
    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                // Directory entries are skipped; their directories are made when a file inside
                // them is written.
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dest, such as ../x, is skipped instead of
                // written outside the output directory.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes, since ZipInputStream ends each entry's
                // data at its boundary; an existing file of the same name is replaced.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- resource rewriting ----

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files in directories whose names start with values are read; a macro's
            // value is trimmed and can't contain a nested tag.
            for (Path p : s.filter(q -> q.toString().endsWith(".xml") && q.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(p));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Finds the API qualifier followed by '-' or the end of the name, e.g. 31 in values-v31 and 21
     * in drawable-v21-ldrtl; values-vi has no digits and doesn't match.
     */
    static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)(?=-|$)");

    static void normalize(Path res, Path out, Map<String, String> macros) throws IOException {
        Files.createDirectories(out);
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
            for (Path dir : dirs) {
                if (!Files.isDirectory(dir)) continue;
                String name = dir.getFileName().toString();
                Matcher api = QUALIFIER_API.matcher(name);
                // A directory above MAX_API is dropped whole, with every file in it.
                if (api.find() && Integer.parseInt(api.group(1)) > MAX_API) continue;
                boolean values = name.startsWith("values");
                // aapt 1 knows no navigation type, so navigation directories become xml ones with
                // their qualifiers kept, e.g. navigation-v21 becomes xml-v21.
                String outName = name.startsWith("navigation") ? "xml" + name.substring("navigation".length()) : name;
                Path outDir = out.resolve(outName);
                Files.createDirectories(outDir);
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path f : files) {
                        Path dest = outDir.resolve(f.getFileName().toString());
                        // Files that aren't XML, such as images, are copied unchanged.
                        if (!f.toString().endsWith(".xml")) {
                            Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                            continue;
                        }
                        String xml = Files.readString(f);
                        // Macros are inlined after the type-specific rewrite and in every kind of
                        // file, since any resource may refer to @macro/.
                        xml = values ? rewriteValues(xml) : rewriteOther(xml);
                        xml = inlineMacros(xml, macros);
                        // References are turned to @xml/ to match the renamed directories.
                        xml = xml.replace("@navigation/", "@xml/");
                        Files.writeString(dest, xml);
                    }
                }
            }
        }
    }

    static String inlineMacros(String xml, Map<String, String> macros) {
        // Files without any macro reference are returned as they are, skipping the regex work.
        if (!xml.contains("@macro/")) return xml;
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = m.group(1);
            String value = macros.get(v);
            // A value that is itself a macro reference is followed up to ten steps; substring(7)
            // strips the @macro/ prefix. E.g. a = @macro/b and b = @color/x gives @color/x; a
            // longer chain leaves its @macro/ text in place.
            for (int depth = 0; value != null && value.startsWith("@macro/") && depth < 10; depth++) value = macros.get(value.substring(7));
            // An unknown macro or a broken chain becomes @null; quoteReplacement makes any $ or \
            // in the value literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? "@null" : value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Matches both <id name="x"/> and <id name="x"></id>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches only dimens whose value ends in %, e.g. 50%.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    static String rewriteValues(String xml) {
        // Macros were already collected into the shared map, so their definitions are removed from
        // the output.
        xml = MACRO.matcher(xml).replaceAll("");
        // E.g. <id name="title"/> becomes <item type="id" name="title"/>.
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // E.g. <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>.
        xml = FRACTION_DIMEN.matcher(xml).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        if (xml.contains("<declare-styleable")) {
            Matcher m = STYLEABLE.matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String body = m.group(2);
                Set<String> seen = new HashSet<>();
                Matcher a = ATTR_IN_STYLEABLE.matcher(body);
                StringBuilder nb = new StringBuilder();
                while (a.find()) {
                    String attr = a.group();
                    // seen is per styleable, so only a repeat within the same declare-styleable is
                    // removed; the first occurrence stays.
                    if (!seen.add(a.group(1))) {
                        a.appendReplacement(nb, "");
                        continue;
                    }
                    // Framework attributes keep their own format, so it is stripped from the
                    // styleable entry, e.g. <attr name="android:textColor" format="color"/>
                    // becomes <attr name="android:textColor"/>.
                    if (a.group(1).startsWith("android:")) attr = attr.replaceFirst("\\sformat=\"[^\"]*\"", "");
                    a.appendReplacement(nb, Matcher.quoteReplacement(attr));
                }
                a.appendTail(nb);
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
            }
            m.appendTail(sb);
            xml = sb.toString();
        }
        return xml;
    }

    static String rewriteOther(String xml) {
        // Makes every id reference in layouts and other files create the id if it is not declared
        // elsewhere, e.g. "@id/title" becomes "@+id/title"; only references right after a quote
        // change.
        return xml.replace("\"@id/", "\"@+id/");
    }

    // ---- android stub (attrs newer than framework-res) ----

    static Path androidStub() throws IOException, InterruptedException {
        // Builds a one-package APK named android that declares each STUB_ATTRS entry with a public
        // id, so references to those attributes link at the given ids; -x has aapt assign the
        // framework's package id instead of the app's. It is rebuilt on every full link.
        Path dir = target.resolve("android-stub");
        Path apk = dir.resolve("android-stub.apk");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder attrs = new StringBuilder("<resources>\n");
        for (String[] a : STUB_ATTRS) {
            attrs.append("  <attr name=\"").append(a[0]).append("\" format=\"").append(a[1]).append("\"/>\n");
            attrs.append("  <public type=\"attr\" name=\"").append(a[0]).append("\" id=\"").append(a[2]).append("\"/>\n");
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs.append("</resources>\n").toString());
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---- R post-processing ----

    static final Pattern XML_ID = Pattern.compile("public static final int ([A-Za-z0-9_]+)=(0x[0-9a-f]+);");

    /** aapt 1 has no navigation type: graphs are linked as xml; R.navigation names the same ids. Also drops aapt's javadoc. */
    static void addNavigationClasses(Path rDir) throws IOException {
        Set<String> graphs = new HashSet<>();
        // Only the app's navigation graphs are listed, so library R classes get no navigation
        // entries.
        for (Path res : List.of(base.resolve("src/main/res"))) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.getParent().getFileName().toString().startsWith("navigation") && p.toString().endsWith(".xml"))
                        .forEach(p -> graphs.add(p.getFileName().toString().replaceAll("\\.xml$", "")));
            }
        }
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(rDir)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rFiles) {
            String text = Files.readString(r);
            // Removes aapt's doc comments and collapses blank lines.
            text = text.replaceAll("(?s)/\\*\\*.*?\\*/", "").replaceAll("\n\\s*\n", "\n");
            int xmlStart = text.indexOf("public static final class xml {");
            if (xmlStart >= 0 && !graphs.isEmpty()) {
                // The xml class ends at its first '}' because its members are plain int fields
                // with no braces.
                String xmlClass = text.substring(xmlStart, text.indexOf('}', xmlStart));
                StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
                Matcher m = XML_ID.matcher(xmlClass);
                while (m.find()) {
                    if (graphs.contains(m.group(1)))
                        nav.append("        public static final int ").append(m.group(1)).append("=").append(m.group(2)).append(";\n");
                }
                nav.append("    }\n");
                // The navigation class is put just before R's final brace, inside R, e.g.
                // xml.main_graph=0x7f110000 gives navigation.main_graph with the same id.
                int end = text.lastIndexOf('}');
                text = text.substring(0, end) + nav + "}\n";
            }
            Files.writeString(r, text);
        }
    }

    static void writeTestConfig(String appPackage) throws IOException {
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        // Written on both the up-to-date and the full-link paths; the keys name the manifest, the
        // linked resource package and the app package.
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + appPackage + "\n");
    }

    // ---- helpers ----

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to its end before waitFor, so aapt can't block on a full pipe; known
        // noise lines and blank lines are dropped.
        List<String> out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines()
                .filter(l -> !l.contains("is beyond type entryCount") && !l.contains("No default translation") && !l.isBlank())
                .collect(Collectors.toList());
        int rc = p.waitFor();
        // Output is printed only on a non-zero exit or a line containing ERROR; only the non-zero
        // exit throws, so an ERROR line with exit code 0 is shown and the build goes on.
        if (rc != 0 || out.stream().anyMatch(l -> l.contains("ERROR"))) {
            out.forEach(System.out::println);
            if (rc != 0) throw new IOException("aapt failed (" + rc + ")");
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their directory; a path that does not exist is
            // left alone.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
