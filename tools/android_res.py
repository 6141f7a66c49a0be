#!/usr/bin/env python3
"""Build step (Maven's generate-sources phase): puts the libraries' AARs on the class path and compiles the app's resources.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar go into
   target/aar-classes (kotlinc's class path; with --merge, after kotlinc, they join target/classes for javac and the tests),
   its res/ and assets/ go to target/aar/<name>/.
2. Rewrites what Debian's aapt v1 can't read in the libraries' values: <id name="x"/> and format= on android: attrs, and
   predeclares every @+id name (forward @id/ references) in target/aapt-ids/values/ids.xml.
3. Runs aapt over src/main/res (first, so it wins) and the libraries' res into target/resources.ap_, with the R classes of
   the libraries' packages in target/generated-sources/aapt. The app's own R.java is hand-written: aapt's copy is moved out
   and the build fails if any constant of the two differs.
4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
With --pin it instead rewrites src/main/res/values/public.xml from the last run: every R.java constant that the resources
define is pinned at R.java's value.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
PACKAGE = 'com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APP_R = os.path.join(BASE, 'src/main/java', PACKAGE.replace('.', '/'), 'R.java')
GEN = os.path.join(TARGET, 'generated-sources/aapt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TARGET_SDK = '34'


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aar', name)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith(('res/', 'assets/')) or entry == 'AndroidManifest.xml':
                z.extract(entry, out)
            elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                jar = z.extract(entry, out)
                with zipfile.ZipFile(jar) as j:
                    for member in j.namelist():
                        if not re.match(r'META-INF/.*\.(SF|RSA|DSA)$', member):
                            j.extract(member, classes)
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
    return out, package


def fix_values(res):
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'(<attr[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', fixed)
            fixed = re.sub(r'(<attr[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")', r'\1\2', fixed)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def new_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(root, f), encoding='utf-8').read()))
    folder = os.path.join(TARGET, 'aapt-ids')
    os.makedirs(os.path.join(folder, 'values'), exist_ok=True)
    with open(os.path.join(folder, 'values', 'ids.xml'), 'w') as out:
        out.write('<resources>\n')
        for i in sorted(ids):
            out.write('  <item type="id" name="%s"/>\n' % i)
        out.write('</resources>\n')
    return folder


def constants(path):
    values = {}
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m and m.group(1) != 'R':
            kind = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if m and kind:
            values[kind + '.' + m.group(1)] = int(m.group(2), 16)
    return values


def pin():
    theirs = constants(os.path.join(TARGET, 'aapt-app-R.java'))
    with open(os.path.join(APP_RES, 'values', 'public.xml'), 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Keeps the ids of R.java (written by tools/android_res.py, pin mode). -->\n<resources>\n')
        for key, value in sorted(constants(APP_R).items(), key=lambda kv: kv[1]):
            kind, name = key.split('.')
            if key in theirs:
                if kind == 'style':
                    name = name.replace('_', '.')
                out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        out.write('</resources>\n')


def main():
    classes = os.path.join(TARGET, 'aar-classes')
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, 'aar'), ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    aars = sorted(os.path.join(TARGET, 'aars', f) for f in os.listdir(os.path.join(TARGET, 'aars')) if f.endswith('.aar'))
    libs = [unpack(aar, classes) for aar in aars]
    res_dirs = [os.path.join(out, 'res') for out, _ in libs if os.path.isdir(os.path.join(out, 'res'))]
    for res in res_dirs:
        fix_values(res)
    ids = new_ids([APP_RES] + res_dirs)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-0', 'arsc',
           '--min-sdk-version', '21', '--target-sdk-version', TARGET_SDK,
           '-M', MANIFEST, '-S', APP_RES]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-S', ids]
    for out, _ in libs:
        if os.path.isdir(os.path.join(out, 'assets')):
            cmd += ['-A', os.path.join(out, 'assets')]
    packages = sorted({p for _, p in libs if p != PACKAGE})
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(packages),
            '-J', GEN, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    generated = os.path.join(GEN, PACKAGE.replace('.', '/'), 'R.java')
    moved = os.path.join(TARGET, 'aapt-app-R.java')
    shutil.move(generated, moved)
    ours, theirs = constants(APP_R), constants(moved)
    differ = ['%s: R.java 0x%08x, aapt 0x%08x' % (k, v, theirs[k]) for k, v in sorted(ours.items()) if k in theirs and theirs[k] != v]
    if differ:
        sys.exit('R.java and the resources disagree:\n' + '\n'.join(differ))

    config = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\n' % MANIFEST)
        out.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        out.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
    if sys.argv[1:] == ['--pin']:
        pin()
    elif sys.argv[1:] == ['--merge']:
        shutil.copytree(os.path.join(TARGET, 'aar-classes'), os.path.join(TARGET, 'classes'), dirs_exist_ok=True)
    else:
        main()
