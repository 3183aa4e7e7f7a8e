#!/usr/bin/env python3
"""Compiles the app's and the libraries' resources with Debian's aapt (v1) for Robolectric.

Run by Maven at generate-sources (see pom.xml). It
 1. unpacks every AAR that the build copied to target/aar, and its classes into target/classes;
 2. adapts the libraries' res to what aapt v1 reads (ids, formats, attrs that API 29 lacks);
 3. gives every app resource the id that the hand-kept R.java names (res/values/public.xml, made here);
 4. writes target/aapt/resources.ap_ and the libraries' R classes to target/generated-sources/aapt.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.norsaro.translator"
APP_R = os.path.join(BASE, "src/main/java/com/norsaro/translator/R.java")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
GEN = os.path.join(TARGET, "generated-sources/aapt")
CLASSES = os.path.join(TARGET, "classes")


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)", out))


def unpack(aar):
    """Unpacks one AAR once; returns its folder. Its jars go into target/classes."""
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(TARGET, "aar-unpacked", name)
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
    for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs/*.jar")):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES)
    return folder


STYLEABLE = re.compile(r"<declare-styleable\b.*?</declare-styleable>", re.S)


def adapt_library_res(folder, fw_attrs):
    """Rewrites the library's values in place (once) and returns its (styleable, attr) aliases."""
    res = os.path.join(folder, "res")
    aliases_file = os.path.join(folder, "aapt1_aliases.txt")
    if os.path.exists(aliases_file):
        return [tuple(l.split()) for l in read(aliases_file).splitlines() if l.strip()]
    aliases = []
    defined_ids = set()
    for path in glob.glob(os.path.join(res, "values*/*.xml")):
        text = read(path)
        # (a) aapt v1 reads no <id> tag
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        defined_ids.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text))
        defined_ids.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text))

        def fix_styleable(m):
            block = m.group(0)
            styleable = re.search(r'name="([^"]+)"', block).group(1)
            # (b) no format on the framework's own attrs
            block = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", block)
            block = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", block)

            # attrs that the API 29 framework lacks are dropped and aliased in R afterwards
            def drop(a):
                if a.group(1) in fw_attrs:
                    return a.group(0)
                aliases.append((styleable, a.group(1)))
                return ""
            return re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>', drop, block)

        text = STYLEABLE.sub(fix_styleable, text)
        write(path, text)
    # (c) every id of the library's R.txt is declared, for layouts that use @id/ before its @+id/
    rtxt = os.path.join(folder, "R.txt")
    if os.path.isdir(res) and os.path.exists(rtxt):
        ids = sorted(set(re.findall(r"^int id (\S+) ", read(rtxt), re.M)) - defined_ids)
        items = "".join('  <item type="id" name="%s"/>\n' % i for i in ids)
        write(os.path.join(res, "values/aapt1_ids.xml"), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % items)
    write(aliases_file, "".join("%s %s\n" % a for a in aliases))
    return aliases


def app_r_fields():
    """{type: {field: id}} from the hand-kept R.java."""
    fields = {}
    for m in re.finditer(r"class (\w+) \{(.*?)\n    \}", read(APP_R), re.S):
        fields[m.group(1)] = {f: int(v) for f, v in re.findall(r"public static int (\w+) = (-?\d+);", m.group(2))}
    return fields


def app_resources(res):
    """{type: set of resource names} that the app's res defines."""
    found = {}
    for folder in glob.glob(os.path.join(res, "*")):
        kind = os.path.basename(folder).split("-")[0]
        for path in glob.glob(os.path.join(folder, "*")):
            if kind == "values":
                for tag, typ, name in re.findall(r'<(\w+)(?:\s+type="(\w+)")?\s+name="([^"]+)"', read(path)):
                    tag = typ or {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    found.setdefault(tag, set()).add(name)
            else:
                found.setdefault(kind, set()).add(os.path.basename(path).split(".")[0])
    return found


def write_public(app_res_copy):
    fields = app_r_fields()
    present = app_resources(app_res_copy)
    ids = "".join('  <item type="id" name="%s"/>\n' % name for name in fields.get("id", {}))
    public = []
    for kind, entries in fields.items():
        names = {n.replace(".", "_"): n for n in present.get(kind, ())}
        if kind == "id":
            names = {n: n for n in entries}
        for field, value in entries.items():
            if field in names:
                public.append('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, names[field], value & 0xffffffff))
    header = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    write(os.path.join(app_res_copy, "values/aapt1_app_ids.xml"), header + ids + "</resources>\n")
    write(os.path.join(app_res_copy, "values/public.xml"), header + "".join(public) + "</resources>\n")


def main():
    fw_attrs = framework_attrs()
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages, aliases = [], [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar/*.aar"))):
        folder = unpack(aar)
        aliases += adapt_library_res(folder, fw_attrs)
        package = re.search(r'package="([^"]+)"', read(os.path.join(folder, "AndroidManifest.xml"))).group(1)
        if os.path.isdir(os.path.join(folder, "res")):
            res_dirs.append(os.path.join(folder, "res"))
            packages.append(package)

    app_res = os.path.join(TARGET, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, "src/main/res"), app_res)
    write_public(app_res)

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    os.makedirs(os.path.join(TARGET, "aapt"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-F", os.path.join(TARGET, "aapt/resources.ap_"), "-J", GEN,
            "--extra-packages", ":".join(sorted(set(packages) - {APP_PACKAGE}))]
    subprocess.run(cmd, check=True)
    # the app's R is the hand-kept one in src
    os.remove(os.path.join(GEN, APP_PACKAGE.replace(".", "/"), "R.java"))

    for path in glob.glob(os.path.join(GEN, "**/R.java"), recursive=True):
        text = read(path)
        for styleable, attr in set(aliases):
            m = re.search(r"public static (?:final )?int %s_%s\s*=\s*(\d+);" % (styleable, attr), text)
            if not m:
                sys.exit("no %s_%s in %s" % (styleable, attr, path))
            text = text.replace(m.group(0), m.group(0) + "\n    public static final int %s_android_%s = %s;" % (styleable, attr, m.group(1)))
        write(path, text)


if __name__ == "__main__":
    main()
