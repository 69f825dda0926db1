// Android build steps that Maven lacks, run by gmavenplus at generate-sources:
// 1. copies src/main/java, less the files that not-built.txt names, to target/src-built;
// 2. unpacks every AAR, patches its resources for Debian's aapt and puts its classes.jar on the class path;
// 3. runs aapt over the app's and the AARs' resources: R for every package, target/resources.ap_ for Robolectric.
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.ArtifactHandler

File base = project.basedir
File target = new File(project.build.directory)
File frameworkRes = new File('/usr/share/android-framework-res/framework-res.apk')

def run = { List<String> cmd ->
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("${cmd[0]} failed:\n${out}")
    out
}

// 1. sources
File srcMain = new File(base, 'src/main/java')
File srcBuilt = new File(target, 'src-built')
Set<String> excluded = new File(base, 'not-built.txt').readLines()
        .findAll { it.trim() && !it.startsWith('#') }
        .collect { it.trim().split(/\s+/)[0] } as Set
if (srcBuilt.exists()) srcBuilt.deleteDir()
int copied = 0
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = base.toPath().relativize(f.toPath()).toString()
    if (excluded.contains(rel)) return
    File to = new File(srcBuilt, srcMain.toPath().relativize(f.toPath()).toString())
    to.parentFile.mkdirs()
    Files.copy(f.toPath(), to.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
    copied++
}
log.info("android.groovy: ${copied} source files built, ${excluded.size()} listed in not-built.txt")

// 2. AARs
File frameworkAttrsFile = new File(target, 'framework-attrs.txt')
Set<String> frameworkAttrs = null
def frameworkAttrNames = {
    if (frameworkAttrs == null) {
        if (!frameworkAttrsFile.exists()) {
            def names = (run(['aapt', 'dump', 'resources', frameworkRes.path]) =~ /android:attr\/(\w+)/).collect { it[1] } as Set
            target.mkdirs()
            frameworkAttrsFile.text = names.join('\n')
        }
        frameworkAttrs = frameworkAttrsFile.readLines() as Set
    }
    frameworkAttrs
}

def patchRes = { File res ->
    res.eachDir { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) > 29) d.deleteDir()
    }
    def macros = [:]
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        f.text.findAll(/(?s)<macro name="([^"]+)">(.*?)<\/macro>/) { all, n, v -> macros[n] = v.trim() }
    }
    Set<String> attrsToDefine = [] as Set
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        String t = f.text
        String o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id name=/, '<item type="id" name=')
            t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/<attr format="[^"]*" name="(android:\w+)"\s*\/>/, '<attr name="$1"/>')
            t = t.replaceAll(/<attr name="(android:\w+)" format="[^"]*"\s*\/>/, '<attr name="$1"/>')
            t = t.replaceAll(/<dimen name="([^"]+)">([-\d.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n ->
                if (frameworkAttrNames().contains(n)) return all
                attrsToDefine << n
                "<attr name=\"android_${n}\"/>"
            }
            t = t.replaceAll(/\s*<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> frameworkAttrNames().contains(n) ? all : '' }
            // the same attr twice in one declare-styleable
            t = t.replaceAll(/(?s)(<declare-styleable[^>]*>)(.*?)(<\/declare-styleable>)/) { all, open, body, close ->
                def seen = [] as Set
                def kept = body.readLines().findAll { l ->
                    String line = l.trim()
                    !(line.startsWith('<attr ') && line.endsWith('/>')) || seen.add(line)
                }
                open + kept.join('\n') + close
            }
        } else {
            t = t.replaceAll(/"@id\//, '"@+id/')
        }
        t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> frameworkAttrNames().contains(n) ? all : '' }
        macros.each { n, v -> t = t.replace("@macro/${n}", v) }
        if (t != o) f.text = t
    }
    if (attrsToDefine) {
        File vd = new File(res, 'values'); vd.mkdirs()
        new File(vd, 'android-attrs-patched.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
                attrsToDefine.collect { "    <attr name=\"android_${it}\" format=\"reference|color|dimension|float|integer|string|boolean\"/>" }.join('\n') +
                '\n</resources>\n'
    }
}

File aarRoot = new File(target, 'aar')
ArtifactHandler jarHandler = session.container.lookup(ArtifactHandler, 'jar')
List<File> libRes = []
List<String> libPackages = []
List<org.apache.maven.artifact.Artifact> extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    File stamp = new File(dir, '.stamp')
    String key = "${a.file.absolutePath}:${a.file.length()}:${a.file.lastModified()}"
    if (!stamp.exists() || stamp.text != key) {
        if (dir.exists()) dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                File out = new File(dir, e.name)
                if (e.isDirectory()) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        File res = new File(dir, 'res')
        if (res.exists()) patchRes(res)
        stamp.text = key
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        // an AAR with no classes still needs a jar on the class path
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    File manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/) : null
    if (pkg?.find()) libPackages << pkg.group(1)
    File res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) libRes << res
    File libs = new File(dir, 'libs')
    if (libs.exists()) libs.eachFileMatch(~/.*\.jar/) { j ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        extra.file = j
        extraJars << extra
    }
    a.file = classes
    a.artifactHandler = jarHandler
}
if (extraJars) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraJars)
    project.artifacts = all
}

// 3. resources
File resApp = new File(target, 'res-app')
File resGenerated = new File(target, 'generated-res')
[resApp, resGenerated].each { if (it.exists()) it.deleteDir(); it.mkdirs() }
File srcRes = new File(base, 'src/main/res')
List<String> graphs = []
if (srcRes.exists()) {
    srcRes.eachDir { d ->
        if (d.name == 'navigation') {
            // Debian's aapt has no navigation type: the graphs go to xml/ and R.navigation.* points at them
            File xml = new File(resApp, 'xml'); xml.mkdirs()
            d.eachFileMatch(~/.*\.xml/) { f -> Files.copy(f.toPath(), new File(xml, f.name).toPath()); graphs << (f.name - '.xml') }
        } else {
            File to = new File(resApp, d.name); to.mkdirs()
            d.eachFile { f -> Files.copy(f.toPath(), new File(to, f.name).toPath()) }
        }
    }
}
File genValues = new File(resGenerated, 'values'); genValues.mkdirs()
new File(genValues, 'navigation.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        graphs.collect { "    <item type=\"navigation\" name=\"${it}\">@xml/${it}</item>" }.join('\n') + '\n</resources>\n'
File rDir = new File(target, 'generated-sources/r')
if (rDir.exists()) rDir.deleteDir()
rDir.mkdirs()
File apk = new File(target, 'resources.ap_')
File manifest = new File(base, 'src/main/AndroidManifest.xml')
List<String> cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', manifest.path, '-I', frameworkRes.path, '-J', rDir.path, '-F', apk.path]
if (libPackages) cmd += ['--extra-packages', libPackages.unique().join(':')]
cmd += ['-S', resApp.path, '-S', resGenerated.path]
libRes.each { cmd += ['-S', it.path] }
File assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
run(cmd)

project.compileSourceRoots.clear()
project.addCompileSourceRoot(srcBuilt.path)
File stubs = new File(base, 'stubs')
if (stubs.exists()) project.addCompileSourceRoot(stubs.path)
project.addCompileSourceRoot(rDir.path)

// Robolectric reads the same compiled resources
String appPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]
File config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\nandroid_merged_manifest=${manifest.absolutePath}\n" +
        "android_custom_package=${appPackage}\n" + (assets.exists() ? "android_merged_assets=${assets.absolutePath}\n" : '')
