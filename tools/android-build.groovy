// Android steps of the Maven build, run by gmavenplus-plugin (goal execute) in the generate-sources phase.
// Bound by the plugin: project (MavenProject), session, log.
//
// 1. AARs: every resolved dependency of type aar is unpacked under target/aar/ and its classes.jar is made
//    the artifact's file, with the artifact marked "added to class path" (an AAR that also carries libs/*.jar,
//    e.g. emoji2 1.4.0's libs/repackaged.jar, gets classes-with-libs.jar: classes.jar + those jars merged). Maven
//    resolved the project's dependencies (test scope) before this mojo ran and keeps those Artifact objects for the rest of the build,
//    so kotlinc, javac and surefire all see the classes.jar on the compile, test-compile and test class paths.
// 2. Source exclusion: src/main/java is copied to target/filtered-src/main/java without the files listed in
//    README.md's section "Left out of the build" (one line each, "- `path` why", globs relative to src/main/java),
//    and that copy replaces src/main/java as a source root,
//    for kotlinc and javac alike.
// 3. aapt (Debian's aapt 1) compiles src/main/res + the AARs' res against framework-res.apk (API 29) plus a
//    generated shim for newer framework resources into target/resources.ap_, and writes R.java for the app
//    package and for every AAR package (--extra-packages), all with the IDs of that one resource table.
//    R classes of packages that only test-scoped AARs bring go to the test sources. Robolectric (binary
//    resources mode) finds the table through com/android/tools/test_config.properties in target/test-classes.
//    Not done: manifest merging (the AARs' <provider>/<service> entries are not in the app's manifest).

import javax.xml.parsers.DocumentBuilderFactory
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

long t0 = System.currentTimeMillis()
File basedir = project.basedir
File target = new File(project.build.directory)
// -Dname=value on the command line wins over <properties> in pom.xml
def prop = { String name, String dflt = null -> session.userProperties.getProperty(name) ?: project.properties.getProperty(name) ?: dflt }
String appManifest = new File(basedir, 'src/main/AndroidManifest.xml').path
def manifestPackage = { File f -> DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).documentElement.getAttribute('package') }

// ---------- 1. AARs ----------
// aapt 1 (Debian's) predates some aapt 2 syntax that AAR resources use; rewrite it while unpacking.
final String FIXES = 'fixes-v4'
def aapt1Compat = { File resDir ->
    resDir.eachDirMatch(~/values.*/) { File d ->
        d.eachFileMatch(~/.*\.xml/) { File f ->
            String s = f.getText('UTF-8')
            String t = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
            if (t != s) f.setText(t, 'UTF-8')
        }
    }
}
def unpack = { File aar, File dir ->
    File stamp = new File(dir, '.unpacked')
    if (stamp.exists() && stamp.lastModified() >= aar.lastModified() && stamp.text == FIXES) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) throw new IllegalStateException("bad entry ${e.name} in ${aar}")
            out.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
    File res = new File(dir, 'res')
    if (res.isDirectory()) aapt1Compat(res)
    // libs/*.jar: merge into one jar with classes.jar, since the artifact can carry only one file
    File[] libJars = new File(dir, 'libs').listFiles({ File f -> f.name.endsWith('.jar') } as FileFilter)
    if (libJars) {
        Set<String> seen = [] as Set
        new java.util.zip.ZipOutputStream(new FileOutputStream(new File(dir, 'classes-with-libs.jar'))).withCloseable { zos ->
            ([new File(dir, 'classes.jar')] + (libJars as List).sort { it.name }).findAll { it.isFile() }.each { File jar ->
                new ZipFile(jar).withCloseable { zip ->
                    zip.entries().each { e ->
                        if (e.directory || !seen.add(e.name) || e.name ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/) return
                        zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
                        zip.getInputStream(e).withCloseable { ins -> zos << ins }
                        zos.closeEntry()
                    }
                }
            }
        }
    }
    stamp.text = FIXES
}

def libs = []   // [pkg:, res:, symbols:, assets:, main:, name:]
int onClasspath = 0
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null) return
    File dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.baseVersion}")
    if (a.file.name.endsWith('.aar')) unpack(a.file, dir)
    File classes = new File(dir, 'classes-with-libs.jar')
    if (!classes.exists()) classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        def h = new DefaultArtifactHandler('aar')
        h.extension = 'aar'; h.language = 'java'; h.addedToClasspath = true
        a.artifactHandler = h
        onClasspath++
    }
    File manifest = new File(dir, 'AndroidManifest.xml')
    String pkg = manifest.exists() ? manifestPackage(manifest) : ''
    File res = new File(dir, 'res')
    boolean hasRes = res.isDirectory() && res.listFiles().any { it.isDirectory() && it.list().length > 0 }
    File rtxt = new File(dir, 'R.txt')
    boolean hasSymbols = rtxt.exists() && rtxt.length() > 0
    File assets = new File(dir, 'assets')
    libs << [pkg: pkg, res: hasRes ? res : null, symbols: hasSymbols, assets: assets.isDirectory() ? assets : null,
             main: a.scope != 'test', name: a.toString()]
}
log.info("android-build: ${onClasspath} AAR classes.jar put on the class path")

// ---------- 2. source exclusion ----------
File srcMain = new File(basedir, 'src/main/java')
File filtered = new File(target, 'filtered-src/main/java')
File excludesFile = new File(basedir, 'README.md')
boolean inSection = false
List<String> patterns = []
excludesFile.readLines().each { String l ->
    if (l.startsWith('## ')) inSection = l.trim() == '## Left out of the build'
    else if (inSection) { def m = (l =~ /^- `([^`]+)`/); if (m.find()) patterns << m.group(1) }
}
def matchers = patterns.collect { FileSystems.default.getPathMatcher('glob:' + it) }
Set<String> kept = [] as Set
int excluded = 0
if (srcMain.isDirectory()) {
    Path root = srcMain.toPath()
    Files.walk(root).withCloseable { stream ->
        stream.filter { Files.isRegularFile(it) }.forEach { Path p ->
            Path rel = root.relativize(p)
            if (matchers.any { it.matches(rel) }) { excluded++; return }
            kept << rel.toString()
            Path dst = filtered.toPath().resolve(rel)
            if (!Files.exists(dst) || Files.getLastModifiedTime(dst) != Files.getLastModifiedTime(p) || Files.size(dst) != Files.size(p)) {
                Files.createDirectories(dst.parent)
                Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
            }
        }
    }
    if (filtered.isDirectory()) {   // drop copies of files that were deleted or newly excluded
        Path froot = filtered.toPath()
        Files.walk(froot).withCloseable { s -> s.filter { Files.isRegularFile(it) }.toList() }
            .each { Path p -> if (!kept.contains(froot.relativize(p).toString())) Files.delete(p) }
    }
    filtered.mkdirs()
    Files.walk(filtered.toPath()).withCloseable { s -> s.filter { Files.isDirectory(it) }.toList() }.reverse()
        .each { Path d -> if (d != filtered.toPath() && !Files.list(d).withCloseable { it.findAny().present }) Files.delete(d) }
    project.compileSourceRoots.remove(srcMain.path)
    project.compileSourceRoots.remove(srcMain.absolutePath)
    project.addCompileSourceRoot(filtered.path)
    // patterns that match nothing are probably typos
    patterns.eachWithIndex { pat, i ->
        def m = matchers[i]
        boolean any = false
        Files.walk(root).withCloseable { s -> any = s.anyMatch { m.matches(root.relativize(it)) } }
        if (!any) log.warn("README.md left-out list: '${pat}' matches no file under src/main/java")
    }
}
log.info("android-build: ${kept.size()} source files kept, ${excluded} excluded by ${excludesFile.name}")

// ---------- 3. aapt ----------
File genR = new File(target, 'generated-sources/r')
File genTestR = new File(target, 'generated-test-sources/r')
File apk = new File(target, 'resources.ap_')
File assetsOut = new File(target, 'merged-assets')
File symbolsDir = new File(target, 'aapt')
[genR, genTestR, assetsOut, symbolsDir].each { it.deleteDir(); it.mkdirs() }
File appAssets = new File(basedir, 'src/main/assets')
([appAssets] + libs.findAll { it.assets }.collect { it.assets }.reverse()).each { File src ->   // app wins
    if (!src.isDirectory()) return
    src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File dst = new File(assetsOut, src.toPath().relativize(f.toPath()).toString())
        if (!dst.exists()) { dst.parentFile.mkdirs(); Files.copy(f.toPath(), dst.toPath()) }
    }
}
String appPkg = manifestPackage(new File(appManifest))
String aaptExe = prop('aapt.executable', '/usr/bin/aapt')
String frameworkRes = prop('android.framework.res', '/usr/share/android-framework-res/framework-res.apk')
if (!new File(aaptExe).canExecute() || !new File(frameworkRes).isFile())
    throw new IllegalStateException("need ${aaptExe} and ${frameworkRes}: apt-get install aapt android-framework-res")
File appRes = new File(basedir, 'src/main/res')
List<File> resDirs = (appRes.isDirectory() ? [appRes] : []) + libs.findAll { it.res }.collect { it.res }

// Framework shim: Debian's framework-res.apk is Android 10 (API 29). Resources that newer AARs use from the
// framework (android:lStar, @android:color/system_neutral1_1000, ...) are missing from it, so aapt would fail.
// They are declared in a small extra "android" package whose public IDs are read from android-all's android.R
// classes (the framework that Robolectric runs), and passed to aapt as a second -I.
def runAapt = { List<String> args ->
    def p = args.execute(); def o = new StringBuilder(), e = new StringBuilder()
    p.waitForProcessOutput(o, e)
    [p.exitValue(), o.toString(), e.toString().readLines().findAll { !it.contains('ResourceType W') }.join('\n')]
}
Set<String> inFramework = [] as Set
runAapt([aaptExe, 'dump', 'resources', frameworkRes])[1].eachLine { l ->
    def m = (l =~ /^\s*spec resource 0x[0-9a-f]+ android:(\w+)\/(\S+):/); if (m.find()) inFramework << "${m.group(1)}/${m.group(2)}"
}
Set<String> wanted = [] as Set
List<File> xmlFiles = [new File(appManifest)]
resDirs.each { File rd -> rd.eachFileRecurse(groovy.io.FileType.FILES) { f -> if (f.name.endsWith('.xml')) xmlFiles << f } }
xmlFiles.each { File f ->
    String s = f.getText('UTF-8')
    (s =~ /@android:(\w+)\/([\w.]+)/).each { all, t, n -> wanted << "${t}/${n}" }
    (s =~ /\?android:(?:attr\/)?(\w+)/).each { all, n -> wanted << "attr/${n}" }
    (s =~ /\sandroid:(\w+)\s*=/).each { all, n -> wanted << "attr/${n}" }
    (s =~ /<(?:item|attr)\s+name="android:(\w+)"/).each { all, n -> wanted << "attr/${n}" }
    (s =~ /parent="android:([\w.]+)"/).each { all, n -> wanted << "style/${n}" }
}
def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }?.file
if (androidAll == null) throw new IllegalStateException('org.robolectric:android-all must be a (provided) dependency')
def rLoader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
def shimEntries = []   // [type, name, id]
wanted.findAll { !inFramework.contains(it) }.sort().each { String tn ->
    def (String type, String name) = tn.split('/', 2)
    try {
        def field = rLoader.loadClass("android.R\$${type}").getField(name.replace('.', '_'))
        shimEntries << [type, name, field.getInt(null)]
    } catch (ClassNotFoundException | NoSuchFieldException ignored) { }   // not public in android-all either: aapt reports it
}
rLoader.close()
List<String> frameworkIncludes = [frameworkRes]
if (shimEntries) {
    File shim = new File(target, 'framework-shim'); shim.deleteDir(); new File(shim, 'res/values').mkdirs()
    new File(shim, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    def pub = new StringBuilder('<resources>\n'), defs = new StringBuilder('<resources>\n')
    shimEntries.each { type, name, id ->
        pub << "  <public type=\"${type}\" name=\"${name}\" id=\"0x${Integer.toHexString(id)}\"/>\n"
        defs << (type == 'attr' ? "  <attr name=\"${name}\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"
               : type == 'color' ? "  <color name=\"${name}\">#ff000000</color>\n"
               : type == 'dimen' ? "  <dimen name=\"${name}\">0dp</dimen>\n"
               : type == 'style' ? "  <style name=\"${name}\"/>\n"
               : type == 'string' ? "  <string name=\"${name}\"></string>\n"
               : type == 'bool' ? "  <bool name=\"${name}\">false</bool>\n"
               : type == 'integer' ? "  <integer name=\"${name}\">0</integer>\n"
               : type == 'drawable' ? "  <drawable name=\"${name}\">#00000000</drawable>\n"
               : "  <item type=\"${type}\" name=\"${name}\"/>\n")
    }
    new File(shim, 'res/values/public.xml').text = pub.append('</resources>\n').toString()
    new File(shim, 'res/values/defs.xml').text = defs.append('</resources>\n').toString()
    File shimApk = new File(target, 'framework-shim.apk')
    def (rc, o, e) = runAapt([aaptExe, 'package', '-f', '-x', '-M', new File(shim, 'AndroidManifest.xml').path,
                              '-S', new File(shim, 'res').path, '-I', frameworkRes, '-F', shimApk.path])
    if (rc != 0) throw new RuntimeException("aapt (framework shim) failed: ${o}${e}")
    frameworkIncludes << shimApk.path
    log.info("android-build: framework shim for ${shimEntries.size()} resources newer than framework-res.apk " +
             "(list in ${shim.name}/res/values/public.xml)")
}
def extraPkgs = libs.findAll { it.pkg && it.pkg != appPkg && (it.res || it.symbols) }.collect { it.pkg }.unique()
def cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay', '-M', appManifest,
           '-J', genR.path, '-F', apk.path, '--output-text-symbols', symbolsDir.path]
frameworkIncludes.each { cmd += ['-I', it] }
resDirs.each { cmd += ['-S', it.path] }                                // first -S wins: the app's own res
if (assetsOut.list().length > 0) cmd += ['-A', assetsOut.path]
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
new File(symbolsDir, 'aapt-command.txt').text = cmd.join(' ') + '\n'
log.debug(cmd.join(' '))
def (int rc, String out, String err) = runAapt(cmd)
if (rc != 0) {
    log.error(out + err)
    throw new RuntimeException("aapt failed (exit ${rc}); command in ${symbolsDir}/aapt-command.txt")
}
if (err.trim()) log.debug('aapt: ' + err)
// R of packages that only test-scoped AARs bring -> test sources
def mainPkgs = ([appPkg] + libs.findAll { it.main }.collect { it.pkg }) as Set
extraPkgs.findAll { !mainPkgs.contains(it) }.each { String pkg ->
    File f = new File(genR, pkg.replace('.', '/') + '/R.java')
    File dst = new File(genTestR, pkg.replace('.', '/') + '/R.java')
    dst.parentFile.mkdirs(); f.renameTo(dst)
}
project.addCompileSourceRoot(genR.path)
project.addTestCompileSourceRoot(genTestR.path)

// Robolectric (binary resources mode) looks for this file on the test class path
File testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
def tc = new Properties()
tc.setProperty('android_merged_manifest', appManifest)
tc.setProperty('android_merged_assets', assetsOut.path)
tc.setProperty('android_resource_apk', apk.path)
tc.setProperty('android_custom_package', appPkg)
testConfig.withWriter('UTF-8') { tc.store(it, 'written by tools/android-build.groovy') }

log.info("android-build: aapt wrote R for ${appPkg} + ${extraPkgs.size()} library packages, ${apk.name}; " +
         "${System.currentTimeMillis() - t0} ms")
