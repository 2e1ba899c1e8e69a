#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

- Puts each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes).
- Compiles the app's resources with the AARs' resources through Debian's aapt into
  target/app.ap_, writes the app's R.java and each AAR package's R.java with the final ids.
- Writes com/android/tools/test_config.properties so that Robolectric finds the binary resources.
Usage: android-build.py <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = sys.argv[1]
BASE = os.getcwd()
TARGET = os.path.join(BASE, 'target')
PACKAGE = 'com.ixdevo.zagyvakey'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
GEN = os.path.join(TARGET, 'generated-sources/r')
WORK = os.path.join(TARGET, 'android')


def unpack_aars(folder, classes):
    libs = []
    if not os.path.isdir(folder):
        return libs
    for name in sorted(os.listdir(folder)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(WORK, 'aar', name[:-4])
        stamp = os.path.join(classes, '.aar-' + name + '.files')
        if os.path.exists(stamp):
            # Unpacked by an earlier build into this target: only its package name is needed.
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            libs.append((name, out, package))
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            aar.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libdir = os.path.join(out, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
        os.makedirs(classes, exist_ok=True)
        with open(stamp + '.part', 'w') as listing:
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if not entry.endswith('/') and not entry.startswith('META-INF/versions/'):
                                z.extract(entry, classes)
                                listing.write(entry + '\n')
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        libs.append((name, out, package))
        os.replace(stamp + '.part', stamp)
    return libs


def drop_stale_classes(classes):
    """Deletes what an earlier build compiled into the class folder, keeping the AARs' classes: a class
    whose source left the build must not stay on the class path."""
    keep = set()
    for f in os.listdir(classes) if os.path.isdir(classes) else []:
        if f.startswith('.aar-') and f.endswith('.files'):
            keep.update(open(os.path.join(classes, f)).read().split('\n'))
    if not keep:
        return
    for root, _, files in os.walk(classes):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), classes)
            if not f.startswith('.aar') and rel not in keep:
                os.remove(os.path.join(root, f))


def fix_values(resdir):
    """aapt 1 rejects <id name=.../> and does not know android:lStar."""
    for root, _, files in os.walk(resdir):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', fixed)
            fixed = re.sub(r'\s*android:lStar="[^"]*"', '', fixed)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, entries):
    types = {}
    for (rtype, name), (jtype, value) in entries:
        types.setdefault(rtype, []).append((jtype, name, value))
    out = os.path.join(GEN, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype in sorted(types):
            f.write('  public static final class %s {\n' % rtype)
            for jtype, name, value in types[rtype]:
                if jtype == 'int[]':
                    value = 'new int[]' + value
                f.write('    public static final %s %s = %s;\n' % (jtype, name, value))
            f.write('  }\n')
        f.write('}\n')


def main():
    os.makedirs(WORK, exist_ok=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    libs = unpack_aars(os.path.join(TARGET, 'aars/main'), os.path.join(TARGET, 'classes'))
    unpack_aars(os.path.join(TARGET, 'aars/test'), os.path.join(TARGET, 'test-classes'))
    drop_stale_classes(os.path.join(TARGET, 'classes'))
    drop_stale_classes(os.path.join(TARGET, 'test-classes'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '-F', os.path.join(TARGET, 'app.ap_'),
           '--output-text-symbols', WORK, '-S', os.path.join(BASE, 'src/main/res')]
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        cmd += ['-A', os.path.join(BASE, 'src/main/assets')]
    for _, out, _ in libs:
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            fix_values(res)
            cmd += ['-S', res]
    subprocess.run(cmd, check=True)
    final = read_symbols(os.path.join(WORK, 'R.txt'))
    done = {PACKAGE}
    for _, out, package in libs:
        rtxt = os.path.join(out, 'R.txt')
        if package in done or not os.path.exists(rtxt):
            continue
        done.add(package)
        write_r(package, [(key, final[key]) for key in read_symbols(rtxt) if key in final])
    config = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'app.ap_'))
        f.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
    main()
