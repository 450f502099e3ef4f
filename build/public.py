"""Writes res/values/public.xml and ids.xml from the committed R.java, so aapt keeps its numbers.

Every id of R.java is declared; other entries only where the resource exists in src/main/res.
"""
import glob, os, re

root = os.path.join(os.path.dirname(__file__), "..")
res = os.path.join(root, "src/main/res")
r_java = open(os.path.join(root, "src/main/java/com/tortevio/yjyghw/R.java"), encoding="utf-8").read()

values = ""
for f in sorted(glob.glob(os.path.join(res, "values*/*.xml"))):
    if os.path.basename(f) not in ("public.xml", "ids.xml"):
        values += open(f, encoding="utf-8").read()
defined = {}
for tag, name in re.findall(r'<(color|string|style|attr|dimen|array|string-array)\s[^>]*?name="([^"]+)"', values):
    defined.setdefault("array" if tag == "string-array" else tag, {})[name.replace(".", "_")] = name
files = {}
for f in glob.glob(os.path.join(res, "*/*")):
    kind = os.path.basename(os.path.dirname(f)).split("-")[0]
    files.setdefault(kind, set()).add(os.path.basename(f).split(".")[0])

publics, ids = [], []
for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", r_java, re.S):
    for name, value in re.findall(r"public static final int (\w+) = (\d+);", body):
        if kind == "styleable":
            continue
        if kind == "id":
            ids.append(f'    <item type="id" name="{name}"/>')
            real = name
        elif kind in files and name in files[kind]:
            real = name
        elif name in defined.get(kind, {}):
            real = defined[kind][name]
        else:
            continue
        publics.append(f'    <public type="{kind}" name="{real}" id="0x{int(value):08x}"/>')

def write(name, lines):
    with open(os.path.join(res, "values", name), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by build/public.py from R.java -->\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")

write("ids.xml", ids)
write("public.xml", publics)
