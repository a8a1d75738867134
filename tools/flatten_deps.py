#!/usr/bin/env python3
"""Flatten the Android (aar/androidx) dependency closure into explicit Maven <dependency> entries.

Why: androidx POMs declare aar-packaged deps without <type>aar</type> (Maven then looks for a
.jar that does not exist) and pin versions with hard ranges like [1.7.2,1.7.2] (Maven fails
with 'Could not resolve version conflict'). So we walk the POMs ourselves (highest version
wins, like Gradle), and emit every androidx/aar artifact with exclusions=*:*.
Plain jars from other groups (kotlin, kotlinx, guava, dagger...) are emitted at the highest
version seen and left to Maven's normal transitive resolution.

usage: flatten_deps.py seeds.txt main|test > deps.xml      seeds lines: group:artifact:version[:test]
  main: the compile/runtime closure (for android-libs/pom.xml)
  test: what only the test seeds add (for android-test-libs/pom.xml, written without <scope>)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        out.append((0, int(p), "") if p.isdigit() else (-1, 0, p))  # release > qualifier-ish
    return out

def clean_version(v):
    v = v.strip()
    if v.startswith("[") or v.startswith("("):
        inner = v.strip("[]()").split(",")
        return inner[0].strip() or inner[-1].strip()
    return v

def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch_poms(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    d = tempfile.mkdtemp()
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in gavs)
    open(os.path.join(d, "pom.xml"), "w").write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f"<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>{deps}</dependencies></project>")
    subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                   stdout=sys.stderr, stderr=sys.stderr)

def read_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        raise SystemExit(f"missing pom {g}:{a}:{v}")
    root = ET.parse(p).getroot()
    packaging = (root.findtext(NS + "packaging") or "jar").strip()
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        scope = (d.findtext(NS + "scope") or "compile").strip()
        if scope in ("test", "provided", "system") or (d.findtext(NS + "optional") or "").strip() == "true":
            continue
        dv = d.findtext(NS + "version")
        if dv is None or "${" in dv:
            continue  # plain Maven-Central poms with managed versions: left to Maven
        deps.append((d.findtext(NS + "groupId").strip(), d.findtext(NS + "artifactId").strip(), clean_version(dv)))
    return packaging, deps

# androidx groups whose artifacts are released together; Gradle aligns them through
# module-metadata constraints that POMs lack, so we align them to the group's highest version.
ALIGN = {"androidx.activity", "androidx.arch.core", "androidx.collection", "androidx.compose.animation",
         "androidx.compose.foundation", "androidx.compose.material", "androidx.compose.runtime",
         "androidx.compose.ui", "androidx.core", "androidx.fragment", "androidx.lifecycle",
         "androidx.navigation", "androidx.room", "androidx.savedstate", "androidx.sqlite"}

PINNED = {}   # (g,a) -> version, from seed lines ending in :pin

def align(best):
    top = {}
    for (g, a), v in best.items():
        if g in ALIGN and (g not in top or vkey(v) > vkey(top[g])):
            top[g] = v
    changed = False
    for (g, a), v in list(best.items()):
        if g in top and best[(g, a)] != top[g] and (g, a) not in PINNED:
            best[(g, a)] = top[g]; changed = True
    return changed

def is_android(g, packaging):
    return g.startswith("androidx.") or packaging == "aar"

def main():
    seeds = []
    pins = PINNED
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        parts = line.split(":")
        if len(parts) > 3 and parts[3] == "pin":  # keep this version whatever the closure asks for
            pins[(parts[0], parts[1])] = parts[2]
        seeds.append((parts[0], parts[1], parts[2], "test" if len(parts) > 3 and parts[3] == "test" else "compile"))
    best = {}     # (g,a) -> version
    scope = {}    # (g,a) -> compile|test
    info = {}     # (g,a,v) -> (packaging, deps)
    todo = [(g, a, v, s) for g, a, v, s in seeds]
    # iterate to a fixed point: (re)walk from seeds using best versions
    while True:
        changed = False
        need = set()
        for g, a, v, s in todo:
            k = (g, a)
            if k in pins:
                v = pins[k]
            if k not in best or vkey(v) > vkey(best[k]):
                best[k] = v; changed = True
            if s == "compile" and scope.get(k) != "compile":
                scope[k] = "compile"; changed = True
            elif k not in scope:
                scope[k] = s; changed = True
        if align(best):
            changed = True
        for (g, a), v in best.items():
            if (g, a, v) not in info:
                need.add((g, a, v))
        fetch_poms(sorted(need))
        for gav in need:
            info[gav] = read_pom(*gav)
        todo = []
        for (g, a), v in list(best.items()):
            packaging, deps = info[(g, a, v)]
            if not is_android(g, packaging):
                continue  # plain jar: Maven resolves its tree
            for dg, da, dv in deps:
                todo.append((dg, da, dv, scope[(g, a)]))
        if not changed and all((g, a, best[(g, a)]) in info for g, a in best):
            # one more pass to be sure nothing new appears
            if all((dg, da) in best and ((dg, da) in pins or vkey(dv) <= vkey(best[(dg, da)])) and (s == "test" or scope[(dg, da)] == "compile")
                   for dg, da, dv, s in todo):
                break
    want = sys.argv[2] if len(sys.argv) > 2 else "main"
    out = []
    for (g, a), v in sorted(best.items()):
        if (scope[(g, a)] == "test") != (want == "test"):
            continue
        packaging, deps = info[(g, a, v)]
        kmp_root = any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _ in deps)
        if kmp_root and is_android(g, packaging):
            continue  # root of a Kotlin-multiplatform lib: its file is metadata only
        sc = ""
        if g == "org.jetbrains.kotlin" and a.startswith("kotlin-stdlib"):
            if a == "kotlin-stdlib-common":
                continue  # metadata only; has no jar at all from Kotlin 2.1 on
            v = "${kotlin.version}"  # the stdlib follows the compiler (property of the parent pom)
        if is_android(g, packaging):
            t = "<type>aar</type>" if packaging == "aar" else ""
            out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        else:
            out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{sc}</dependency>")
    print("\n".join(out))

main()
