#!/usr/bin/env python3
"""Developer tool (not part of the build): finds the largest part of a candidate list of phone sources that compiles.
usage: build-tools/dev/fixpoint.py <outdir> <candidate-list>  -> writes <outdir>/ok.txt: the candidates left after dropping,
round by round, each file with errors and every candidate that refers to it (compile-check.sh compiles each round)."""
import os,re,sys,subprocess,collections
out,cand=sys.argv[1],sys.argv[2]
root=os.path.join(os.path.dirname(os.path.abspath(__file__)),'..','..','src','main','java'); root=os.path.realpath(root)
files=[l.strip() for l in open(cand) if l.strip() and not l.startswith('#')]
src={f:open(os.path.join(root,f),errors='replace').read() for f in files if os.path.exists(os.path.join(root,f))}
files=list(src)
cls={}
for f,s in src.items():
    m=re.search(r'^\s*package\s+([\w.]+)',s,re.M); pk=m.group(1) if m else ''
    for c in re.findall(r'\b(?:class|interface|object|enum)\s+(\w+)',s): cls.setdefault(pk+'.'+c,f)
    if f.endswith('.kt'):
        cls.setdefault(pk+'.'+os.path.basename(f)[:-3]+'Kt',f)
        for c in re.findall(r'^(?:private |internal |inline |suspend )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)',s,re.M):
            cls.setdefault(pk+'.'+c,f)
bypkg=collections.defaultdict(dict)
for fq,f in cls.items():
    pk,_,c=fq.rpartition('.'); bypkg[pk][c]=f
rdeps=collections.defaultdict(set)
def strip(t):
    t=re.sub(r'/\*.*?\*/',' ',t,flags=re.S); t=re.sub(r'//[^\n]*',' ',t); return re.sub(r'"(?:\\.|[^"\\\n])*"','""',t)
for f,s in src.items():
    s=strip(s)
    m=re.search(r'^\s*package\s+([\w.]+)',s,re.M); pk=m.group(1) if m else ''
    ds=set()
    for imp in re.findall(r'^import\s+(?:static\s+)?([\w.]+)',s,re.M):
        parts=imp.split('.')
        for i in range(len(parts),0,-1):
            q='.'.join(parts[:i])
            if q in cls: ds.add(cls[q]);break
    words=set(re.findall(r'\b[A-Za-z_]\w*\b',s))
    for c,q in bypkg[pk].items():
        if c in words: ds.add(q)
    for fq in re.findall(r'\b((?:[a-z]\w*\.)+[A-Za-z]\w*)',s):
        if fq in cls: ds.add(cls[fq])
    for d in ds:
        if d!=f: rdeps[d].add(f)
cur=set(files)
os.makedirs(out,exist_ok=True)
for rnd in range(12):
    open(f'{out}/list.txt','w').write('\n'.join(sorted(cur))+'\n')
    r=subprocess.run([os.path.join(os.path.dirname(os.path.abspath(__file__)),'compile-check.sh'),out,f'{out}/list.txt'],capture_output=True,text=True)
    print(r.stdout.strip().replace('\n',' | '),flush=True)
    if 'AAPT FAILED' in r.stdout: sys.exit(1)
    klog=open(f'{out}/kotlin.log',errors='replace').read(); jlog=open(f'{out}/javac.log',errors='replace').read()
    kbad=set(re.findall(r'^(?:'+re.escape(root)+r'|src/main/java)/(\S+?\.kt)(?::\d+:\d+)?: error',klog,re.M))
    stubbad=set(re.findall(r'^(\S*/stubs/java/\S+?)(?::\d+(?::\d+)?)?: error',klog+jlog,re.M))
    if stubbad: print('STUB ERRORS',stubbad); sys.exit(2)
    if kbad:
        bad=kbad
    else:
        bad=set(re.findall(r'^(?:'+re.escape(root)+r'|src/main/java)/(\S+?\.java):\d+: error',jlog,re.M))
    if not bad:
        print('CLEAN',len(cur)); open(f'{out}/ok.txt','w').write('\n'.join(sorted(cur))+'\n'); break
    rem=set(); q=list(bad & cur)
    while q:
        f=q.pop()
        if f in rem: continue
        rem.add(f); q.extend(rdeps[f]-rem)
    cur-=rem
    print(f'round {rnd}: {len(bad)} bad -> removed {len(rem)}, left {len(cur)}; bad: {" ".join(sorted(bad)[:20])}',flush=True)
